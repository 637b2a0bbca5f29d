package com.midetec.messages

/**
 * COLLAB while a collab request waits for an answer, otherwise MESSAGES with the input bar.
 */
enum class MessageThreadScreenType {
    COLLAB,
    MESSAGES
}
