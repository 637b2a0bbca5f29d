/*
 * Holds auto-message data read through the API. newSubscriber is nullable, so callers must handle
 * its absence.
 */
package com.midetec.auto_message.domain.model

import com.midetec.messages.domain.model.MessageThread

data class AutoMessages(val newSubscriber: Message?) {
    data class Message(
        val id: String,
        val operatorId: String,
        val type: AutoMessagesType,
        val text: String,
        val isActive: Boolean,
        val attachments: List<MessageThread.Attachment>
    )
}
