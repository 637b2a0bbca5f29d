/*
 * Gson maps the reply to a media upload here, and each of its three fields is nullable.
 */
package com.midetec.posts.data.api

import com.google.gson.annotations.SerializedName

data class UploadPostMediaResponse(
    @SerializedName("Status")
    val status: Int?,

    @SerializedName("Message")
    val message: String?,

    @SerializedName("PostItemId")
    val postItemId: Long?,
)
