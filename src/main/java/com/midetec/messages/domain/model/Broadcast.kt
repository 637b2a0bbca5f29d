/*
 * Groups a list of message threads into one broadcast.
 */
package com.midetec.messages.domain.model

data class Broadcast(val messages: List<MessageThread>)
