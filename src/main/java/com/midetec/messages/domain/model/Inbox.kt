/*
 * Pairs an optional operator picture with the list of inbox messages.
 */
package com.midetec.messages.domain.model

data class Inbox(
    val operatorPicture: String?,
    val messages: List<Message>
)
