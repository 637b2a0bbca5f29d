package com.midetec.messages

internal class LoadMessagesThreadsResult(private val viewModel: MessagesThreadViewModel) {
    /**
     * Loads the thread's messages through the view model.
     */
    suspend operator fun invoke() = viewModel.getMessagesResult()
}
