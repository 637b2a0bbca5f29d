/*
 * Enumerates the message kinds that MessageThread.type can hold.
 */
package com.midetec.messages.domain.model

enum class MessageType {
    TEXT,
    EXTENDED,
    MULTIMEDIA,
    COLLAB,
    UNKNOWN
}
