/*
 * Holds the messages to display, plus an action type that carries extras for opening a thread.
 */
package com.midetec.messages

import com.midetec.messages.domain.model.Message

data class MessagesViewModelContent(
    val messages: List<Message>
) {
    sealed class Action {
        data class ShowThread(val extras: MessagesThreadExtras) : Action()
    }
}
