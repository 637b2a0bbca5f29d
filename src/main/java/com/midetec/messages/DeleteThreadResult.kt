/*
 * Deletes the whole thread by calling doOnMessagingThread with the DELETE action.
 */
package com.midetec.messages

import com.midetec.messages.domain.model.MessagingThreadAction

internal class DeleteThreadResult(private val viewModel: MessagesThreadViewModel) {
    /**
     * The ids come from messageThreadIds, not from extrasData as in the block call.
     */
    suspend operator fun invoke() = viewModel.doOnMessagingThread.invoke(
            targetId = viewModel.messageThreadIds.targetId,
            partnerId = viewModel.messageThreadIds.partnerId,
            messagingThreadAction = MessagingThreadAction.DELETE
    )
}
