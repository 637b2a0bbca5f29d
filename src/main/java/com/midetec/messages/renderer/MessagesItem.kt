/*
 * Holds one message entry's identifiers, text, date and read/collaboration flags.
 */
package com.midetec.messages.renderer

data class MessagesItem(
    val id: Long,
    val targetId: Long,
    val partnerId: Long,
    val title: String,
    val body: String,
    val date: String,
    val isRead: Boolean,
    val isCollab: Boolean
)
