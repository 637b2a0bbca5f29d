/*
 * Gson maps the JSON of a post listing onto these classes: a total count, then a list of posts,
 * each with its attached media items. Fields are nullable or default to an empty list, and dates
 * stay raw strings, so null checks and date parsing fall to callers.
 */
package com.midetec.posts.data.api

import com.google.gson.annotations.SerializedName

/**
 * totalCount and data are read from separate keys, and nothing here ties the count to the list
 * size.
 */
data class PostsResponse(
    @SerializedName("TotalCount")
    val totalCount: Int?,

    @SerializedName("Data")
    val data: List<Post> = emptyList()
) {
    /**
     * Mapping follows the SerializedName keys, not the property names, so publish_on fills
     * publishedOn and expires_on fills expireOn. The is_free and is_pinned flags arrive as
     * numbers, not booleans.
     */
    data class Post(
        @SerializedName("post_id")
        val postId: Long?,

        @SerializedName("operator_id")
        val operatorId: Long?,

        @SerializedName("profile_id")
        val profileId: Long?,

        @SerializedName("post_text")
        val postText: String?,

        @SerializedName("created_on")
        val createdOn: String?,

        @SerializedName("publish_on")
        val publishedOn: String?,

        @SerializedName("expires_on")
        val expireOn: String?,

        @SerializedName("comments_count")
        val commentsCount: Int?,

        @SerializedName("likes_count")
        val likesCount: Int?,

        @SerializedName("is_free")
        val isFree: Int?,

        @SerializedName("is_pinned")
        val isPinned: Int?,

        @SerializedName("items")
        val items: List<Item> = emptyList(),

        @SerializedName("tweet_text")
        val tweetText: String?,

        @SerializedName("tweet_url")
        val tweetUrl: String?,
    ) {
        /**
         * Status-like fields such as type and deleted stay plain nullable numbers with no decoding
         * here.
         */
        data class Item(
            @SerializedName("id")
            val id: Long?,

            @SerializedName("type")
            val type: Int?,

            @SerializedName("converted")
            val converted: Int?,

            @SerializedName("deleted")
            val deleted: Int?,

            @SerializedName("moderated")
            val moderated: Int?,

            @SerializedName("thumbnail")
            val thumbnail: String?,

            @SerializedName("url")
            val url: String?,
        )
    }
}
