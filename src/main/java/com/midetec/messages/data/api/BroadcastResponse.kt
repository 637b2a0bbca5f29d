/*
 * Gson model of the broadcasts reply: a list of sent broadcasts plus audience counts for
 * subscribers, followers and expired subscribers.
 */
package com.midetec.messages.data.api

import com.google.gson.annotations.SerializedName

/**
 * messages defaults to an empty list when this class is built from Kotlin without that argument.
 */
data class BroadcastResponse(
    @SerializedName("Broadcasts")
    val messages: List<Data> = emptyList(),
    @SerializedName("Subscribers")
    val subscribersCount: Int?,
    @SerializedName("Followers")
    val followersCount: Int?,
    @SerializedName("ExpiredSubscribers")
    val expiredSubscribersCount: Int?,
) {
    /**
     * One broadcast entry, where every field is nullable, so mappers must handle absent values;
     * attachments reuse the thread response's attachment model.
     */
    data class Data(
        @SerializedName("message_id")
        val messageId: Long?,
        @SerializedName("type_id")
        val messageType: Int?,
        @SerializedName("owner_id")
        val ownerId: Int?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("sent_on")
        val sentOn: Long?,
        @SerializedName("message_rate")
        val messageRate: Int?,
        @SerializedName("to_followers")
        val toFollowers: Int?,
        @SerializedName("to_subscribers")
        val toSubscribers: Int?,
        @SerializedName("attachments")
        val attachments: List<MessageThreadResponse.MessageResponse.Attachment>?
    )
}
