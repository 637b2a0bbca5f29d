/*
 * Deletes the message with the given id through the view model's deleteMessage call.
 */
package com.midetec.messages

internal class ConfirmDeleteMessageResult(
    private val viewModel: MessagesThreadViewModel,
    private val messageId: Long
) {
    suspend operator fun invoke() = viewModel.deleteMessage.invoke(messageId)
}
