/*
 * Describes the JSON body of an inbox reply for Gson: a status code, a list of messages and an
 * operator picture string. Each entry in the list is parsed into the nested message class, and
 * every key is matched by its exact name through SerializedName.
 */
package com.midetec.messages.data.api

import com.google.gson.annotations.SerializedName

/**
 * Top-level keys are capitalized, so each property relies on its SerializedName rather than its
 * Kotlin name. status and operatorPic are nullable.
 */
data class InboxResponse(
    @SerializedName("Status") val status: Int?,
    @SerializedName("Messages") val messages: List<MessageResponse> = emptyList(),
    @SerializedName("OpProfilePic") val operatorPic: String?
) {
    /**
     * Keys here are snake_case, and every property is nullable, so a missing key yields null.
     * read, paid and is_blocked are Int flags, while collab is Boolean.
     */
    data class MessageResponse(
        @SerializedName("message_id") val messageId: Long?,
        @SerializedName("type_id") val typeId: Int?,
        @SerializedName("owner_id") val ownerId: Long?,
        @SerializedName("sender_id") val senderId: Long?,
        @SerializedName("sender_name") val senderName: String?,
        @SerializedName("recipient_id") val recipientId: Long?,
        @SerializedName("target_id") val targetId: Long?,
        @SerializedName("subject") val subject: String?,
        @SerializedName("content") val content: String?,
        @SerializedName("tip_message") val tipMessage: String?,
        @SerializedName("sent_on") val sentOn: Long?,
        @SerializedName("read") val read: Int?,
        @SerializedName("partner_id") val partnerId: Long?,
        @SerializedName("rejected") val rejected: Int?,
        @SerializedName("deleted") val deleted: Int?,
        @SerializedName("sender_type") val senderType: String?,
        @SerializedName("message_rate") val messageRate: Int?,
        @SerializedName("paid") val paid: Int?,
        @SerializedName("unique_ref") val uniqueRef: String?,
        @SerializedName("folder") val folder: String?,
        @SerializedName("replied") val replied: String?,
        @SerializedName("reply_before") val replyBefore: String?,
        @SerializedName("reading_message_id") val readingMessageId: String?,
        @SerializedName("is_blocked") val isBlocked: Int?,
        @SerializedName("id") val id: Long?,
        @SerializedName("service") val service: String?,
        @SerializedName("from_name") val fromName: String?,
        @SerializedName("message_type") val messageType: Int?,
        @SerializedName("type") val type: String?,
        @SerializedName("link") val link: String?,
        @SerializedName("collab") val collab: Boolean?,
        @SerializedName("collab_id") val collabId: Long?
    )
}
