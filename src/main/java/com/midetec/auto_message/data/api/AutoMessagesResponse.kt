/*
 * These Gson-bound classes mirror the auto-message JSON, and each class's @SerializedName keys
 * bind it to its fields. Nested fields are nullable, so absent keys arrive as null and
 * AutoMessagesApiMapper decides which fields are required or get defaults. Only Message and its
 * Attachments feed the mapper, while the top-level Status and Error stay on the response.
 */
package com.midetec.auto_message.data.api

import com.google.gson.annotations.SerializedName

data class AutoMessagesResponse(
    @SerializedName("Status")
    val status: Int,
    @SerializedName("Error")
    val error: String?,
    @SerializedName("AutoMessages")
    val autoMessages: AutoMessages?,
) {
    /**
     * Only the NEW_SUBSCRIBER key is bound here, so Gson ignores any other template keys in the
     * JSON object.
     */
    data class AutoMessages(
        @SerializedName("NEW_SUBSCRIBER")
        val newSubscriber: Message?,
    )

    data class Message(
        @SerializedName("message_id")
        val messageId: String?,
        @SerializedName("operator_id")
        val operatorId: String?,
        @SerializedName("template_flag")
        val templateFlag: String?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("active")
        val active: Int?,
        @SerializedName("created_on")
        val createdOn: String?,
        @SerializedName("updated_on")
        val updatedOn: String?,
        @SerializedName("attachments")
        val attachments: List<Attachment>?,
    ) {
        data class Attachment(
            @SerializedName("content_ref")
            val contentRef: Long?,
            @SerializedName("processed")
            val fileAvailable: Boolean?,
            @SerializedName("content_type")
            val contentType: Int?,
            @SerializedName("path")
            val path: String?,
            @SerializedName("thumbnail")
            val thumbnail: String?,
            @SerializedName("created_on")
            val createdOn: String?,
            @SerializedName("is_deleted")
            val isDeleted: Int?,
            @SerializedName("extension")
            val extension: String?,
        )
    }
}
