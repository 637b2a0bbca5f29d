/*
 * Gson model of the comments reply for one post: an envelope with a total count and status that
 * wraps one Comment per returned entry.
 */
package com.midetec.posts.data.api

import com.google.gson.annotations.SerializedName

/**
 * Every scalar field is nullable, so any key missing from the JSON simply stays null.
 */
data class PostCommentsResponse(
    @SerializedName("TotalFound")
    val totalFound: Int?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Data")
    val data: List<Comment> = listOf()
) {
    /**
     * isDeleted stays an Int flag and createdOn stays a raw string; neither is converted here.
     */
    data class Comment(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("post_id")
        val postId: Long?,
        @SerializedName("user_id")
        val userId: Long?,
        @SerializedName("user_profilename")
        val profilename: String?,
        @SerializedName("partner_id")
        val partnerId: Long?,
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("is_deleted")
        val isDeleted: Int?,
        @SerializedName("created_on")
        val createdOn: String?
    )
}
