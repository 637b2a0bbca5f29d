/*
 * Applies a MessagingThreadAction to the thread between a target and a partner by delegating to
 * MessagesModel.actionOnThread.
 */
package com.midetec.messages.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.messages.domain.model.MessagesModel
import com.midetec.messages.domain.model.MessagingThreadAction
import com.midetec.messages.domain.model.MessagingThreadActionError
import javax.inject.Inject

class DoOnMessagingThread @Inject constructor(
    private val messagesModel: MessagesModel
) {
    /**
     * No checks or mapping happen here. Both ids and the action reach the model as given, and its
     * Result is returned as is.
     */
    operator fun invoke(
        targetId: Long,
        partnerId: Long,
        messagingThreadAction: MessagingThreadAction
    ): Result<MessagingThreadActionError, Unit> {
        return messagesModel.actionOnThread(
            targetId,
            partnerId,
            messagingThreadAction
        )
    }
}
