/*
 * Lists the auto-message kinds carried in AutoMessages.Message.type.
 */
package com.midetec.auto_message.domain.model

enum class AutoMessagesType {
    NEW_SUBSCRIBER,
    NEW_FOLLOWER,
    CANCELLED_SUBSCRIPTION
}
