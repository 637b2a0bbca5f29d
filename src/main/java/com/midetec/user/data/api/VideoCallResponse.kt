/*
 * Gson-mapped response body holding nullable "Status" and "Online" integer fields.
 */
package com.midetec.user.data.api

import com.google.gson.annotations.SerializedName

data class VideoCallResponse(
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Online")
    val online: Int?
)
