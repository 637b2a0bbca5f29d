/*
 * Gson model of the status-and-error reply used by pin, makePublic and delete.
 */
package com.midetec.posts.data.api

import com.google.gson.annotations.SerializedName

data class PostEditApiResponse(
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Error")
    val error: String?
)
