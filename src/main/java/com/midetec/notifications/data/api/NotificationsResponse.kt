/*
 * Gson model of the notifications response, with the JSON keys given by SerializedName. Every
 * message field is nullable, so NotificationsApiMapper decides which fields are required and
 * throws FeedInvalidException when one is missing.
 */
package com.midetec.notifications.data.api

import com.google.gson.annotations.SerializedName

data class NotificationsResponse(
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Messages")
    val messages: List<NotificationMessage> = emptyList(),
) {

    /**
     * read and ExternalBrowserUrl are integer flags that count as true only when equal to 1, and
     * sent_on is a unix timestamp converted with unixToLocalDateTime.
     */
    data class NotificationMessage(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("sender_id")
        val senderId: Long?,
        @SerializedName("sent_on")
        val sentOn: Long?,
        @SerializedName("priority")
        val priority: Int?,
        @SerializedName("template_id")
        val templateId: Int?,
        @SerializedName("read")
        val read: Int?,
        @SerializedName("from_name")
        val fromName: String?,
        @SerializedName("notification_type")
        val notificationType: String?,
        @SerializedName("subject")
        val subject: String?,
        @SerializedName("plain_content")
        val plainContent: String?,
        @SerializedName("links")
        val links: List<String>?,
        @SerializedName("ExternalBrowserUrl")
        val externalBrowserUrl: Int?,
    )
}
