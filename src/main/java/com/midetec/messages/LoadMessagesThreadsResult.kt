package com.midetec.messages

internal class LoadMessagesThreadsResult(private val viewModel: MessagesThreadViewModel) {
    /**
     * Returns the view model's messagesResult as it stands when called.
     */
    suspend operator fun invoke() = viewModel.messagesResult
}
