/*
 * Describes the JSON body of a message thread as Gson reads it, mapping each server key to a
 * Kotlin property through @SerializedName so property names can differ from the wire names. The
 * top-level response carries a status, a total count, an optional pending collaboration id, an
 * optional profile, the list of messages and a map of collaboration requests, with nested classes
 * mirroring the nested JSON objects. CollabRequest is shared: it is attached to a single message
 * and also used for the values of the top-level map.
 */
package com.midetec.messages.data.api

import com.google.gson.annotations.SerializedName

/**
 * Only status and totalCount are non-nullable primitives; the other properties are either nullable
 * or declared with an empty default. Keys of allCollabRequests stay as raw strings exactly as the
 * server sends them.
 */
data class MessageThreadResponse(
    @SerializedName("Status") val status: Int,
    @SerializedName("TotalCount") val totalCount: Int,
    @SerializedName("PendingCollabId") val pendingCollabId: Long?,
    @SerializedName("Profile") val profile: Profile?,
    @SerializedName("Data") val messages: List<MessageResponse> = emptyList(),
    @SerializedName("AllCollabRequests") val allCollabRequests: Map<String, CollabRequest> = emptyMap()
) {
    data class Profile(
        @SerializedName("details") val details: Details
    ) {
        /**
         * Keys here mix styles (ProfileName beside company_name), so each annotation must match
         * the server spelling exactly; Gson skips an unmatched key and the property stays null.
         */
        data class Details(
            @SerializedName("ProfileName") val profileName: String?,
            @SerializedName("Gender") val gender: String?,
            @SerializedName("Country") val country: String?,
            @SerializedName("company_name") val companyName: String?,
            @SerializedName("company_verified") val companyVerified: Int?,
            @SerializedName("website") val website: String?,
            @SerializedName("social_network") val socialNetwork: String?,
            @SerializedName("is_brand") val isBrand: Boolean?
        )
    }

    /**
     * Times arrive as Long here, while CollabRequest keeps its dates as String, so the two need
     * parsing before comparison.
     */
    data class MessageResponse(
        @SerializedName("message_id") val messageId: Long?,
        @SerializedName("owner_id") val ownerId: Int?,
        @SerializedName("sender_name") val senderName: String?,
        @SerializedName("recipient_id") val recipientId: Long?,
        @SerializedName("content") val content: String?,
        @SerializedName("sent_on") val sentOn: Long?,
        @SerializedName("partner_id") val partnerId: Long?,
        @SerializedName("rejected") val rejected: Int?,
        @SerializedName("deleted") val deleted: Int?,
        @SerializedName("sender_type") val senderType: String?,
        @SerializedName("message_rate") val messageRate: Int?,
        @SerializedName("paid") val paid: Int?,
        @SerializedName("folder") val folder: String?,
        @SerializedName("from_name") val fromName: String?,
        @SerializedName("message_type") val messageType: Int?,
        @SerializedName("type") val type: String?,
        @SerializedName("link") val link: String?,
        @SerializedName("CollabRequest") val collabRequest: CollabRequest?,
        @SerializedName("attachments") val attachments: List<Attachment>?
    ) {
        /**
         * The JSON key mobile_file_available is exposed under the shorter name fileAvailable.
         */
        data class Attachment(
            @SerializedName("content_ref") val contentRef: Long?,
            @SerializedName("mobile_file_available") val fileAvailable: Boolean?,
            @SerializedName("content_type") val contentType: Int?,
            @SerializedName("path") val path: String?,
            @SerializedName("thumbnail") val thumbnail: String?,
            @SerializedName("created_on") val createdOn: Long?,
            @SerializedName("is_deleted") val isDeleted: Int?,
            @SerializedName("extension") val extension: String?
        )
    }

    /**
     * Every field is nullable, so readers must cope with any subset of keys being present.
     */
    data class CollabRequest(
        @SerializedName("id") val id: Long?,
        @SerializedName("ref_id") val refId: String?,
        @SerializedName("operator_id") val operatorId: Long?,
        @SerializedName("partner_id") val partnerId: Long?,
        @SerializedName("member_id") val memberId: Long?,
        @SerializedName("socnet_customer_id") val socnetCustomerId: Long?,
        @SerializedName("message") val message: String?,
        @SerializedName("created_on") val createdOn: String?,
        @SerializedName("accepted_on") val acceptedOn: String?,
        @SerializedName("paid_on") val paidOn: String?,
        @SerializedName("finished_on") val finishedOn: String?,
        @SerializedName("status_id") val statusId: Int?
    )
}
