/*
 * Immutable record of one message entry: its type, folder, ids, text, date, payment state,
 * optional rate and collab request, and nested Attachment media records.
 */
package com.midetec.messages.domain.model

import org.threeten.bp.LocalDateTime

data class MessageThread(
    val id: Long,
    val type: MessageType,
    val folderType: MessageFolderType,
    val targetId: Long,
    val partnerId: Long,
    val title: String,
    val body: String,
    val date: LocalDateTime,
    val isPaid: Boolean,
    val messageRate: Int?,
    val collabRequest: CollabRequest?,
    val attachments: List<Attachment>
) {
    /**
     * True only when a collab request exists and its status is PENDING; a null request gives null,
     * which is not PENDING, so false.
     */
    fun hasCollabRequest(): Boolean {
        return collabRequest?.status == CollabStatus.PENDING
    }

    data class Attachment(
        val contentReference: Long,
        val fileAvailable: Boolean,
        val type: MessageMediaType,
        val path: String,
        val thumbnail: String,
        val createdOn: LocalDateTime,
        val isDeleted: Boolean,
        val extension: String
    )
}
