/*
 * Tells whether a message belongs to the outbox or the inbox.
 */
package com.midetec.messages.domain.model

enum class MessageFolderType {
    OUTBOX, INBOX
}
