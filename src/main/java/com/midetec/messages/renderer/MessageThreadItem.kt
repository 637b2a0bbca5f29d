/*
 * Holds one message row's data for MessageThreadAdapter. folderType picks the inbox or outbox
 * side, body and date are shown as text, and a non-empty attachments list fills the row's nested
 * media list.
 */
package com.midetec.messages.renderer

import com.midetec.messages.domain.model.MessageFolderType
import com.midetec.messages.domain.model.MessageType

/**
 * date is placed into a TextView as it stands, so it must already be display text.
 */
data class MessageThreadItem(val id: Long,
                             val type: MessageType,
                             val folderType: MessageFolderType,
                             val targetId: Long,
                             val partnerId: Long,
                             val title: String,
                             val body: String,
                             val date: String,
                             val isPaid: Boolean,
                             val photoThumb: String?,
                             val messageRate: Int?,
                             val collabMessageItem: CollabMessageItem?,
                             val attachments: List<MessageThreadItemAttachment>)
