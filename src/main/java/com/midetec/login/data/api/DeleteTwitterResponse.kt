/*
 * Gson model of the reply to deleting Twitter credentials: a status, plus an optional deleted flag
 * and message.
 */
package com.midetec.login.data.api

import com.google.gson.annotations.SerializedName

data class DeleteTwitterResponse(
    @SerializedName("Status")
    val status: Int,
    @SerializedName("Deleted")
    val isDeleted: Boolean?,
    @SerializedName("Message")
    val message: String?
)
