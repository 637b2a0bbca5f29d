/*
 * Has the same Status and Message shape as the other replies, with both fields nullable.
 */
package com.midetec.user.data.api

import com.google.gson.annotations.SerializedName

data class PhoneStatusResponse(
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Message") val message: String?
)
