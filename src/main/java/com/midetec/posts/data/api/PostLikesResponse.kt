/*
 * Gson model of a post's likes, with the same TotalFound, Status and Data envelope as the comments
 * reply.
 */
package com.midetec.posts.data.api

import com.google.gson.annotations.SerializedName

data class PostLikesResponse(
    @SerializedName("TotalFound")
    val totalFound: Int?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Data")
    val data: List<Like> = listOf()
) {
    /**
     * Unlike Comment, a Like has no id or text, only who liked which post and when.
     */
    data class Like(
        @SerializedName("post_id")
        val postId: Long?,
        @SerializedName("user_id")
        val userId: Long?,
        @SerializedName("user_profilename")
        val profilename: String?,
        @SerializedName("partner_id")
        val partnerId: Long?,
        @SerializedName("created_on")
        val createdOn: String?
    )
}
