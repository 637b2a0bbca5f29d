/*
 * Gson reads the reply to sending a post into this class, and Status, Message and Error can each
 * be null.
 */
package com.midetec.posts.data.api

import com.google.gson.annotations.SerializedName

data class SendPostApiResponse(
    @SerializedName("Status")
    val status: Int?,

    @SerializedName("PostId")
    val postId: Long?,

    @SerializedName("Message")
    val message: String?,

    @SerializedName("Error")
    val error: String?,

    @SerializedName("TweetText")
    val tweetText: String?,

    @SerializedName("TweetUrl")
    val tweetUrl: String?,
)
