/*
 * Holds one message as plain immutable data: ids, folder, text, zone-free timestamp, read and paid
 * flags, nullable rate and collab link.
 */
package com.midetec.messages.domain.model

import org.threeten.bp.LocalDateTime

data class Message(
    val messageId: Long,
    val type: MessageType,
    val folderType: MessageFolderType,
    val targetId: Long,
    val senderId: Long,
    val partnerId: Long,
    val title: String,
    val body: String,
    val date: LocalDateTime,
    val isRead: Boolean,
    val isPaid: Boolean,
    val messageRate: Int?,
    val isCollab: Boolean,
    val collabId: Long
)
