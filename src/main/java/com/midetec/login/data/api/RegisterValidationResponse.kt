/*
 * Gson maps the validation reply into an Int status, an optional message and an optional bckey.
 */
package com.midetec.login.data.api

import com.google.gson.annotations.SerializedName

data class RegisterValidationResponse(
    @SerializedName("Status")
    val status: Int,

    @SerializedName("Message")
    val message: String?,

    @SerializedName("bckey")
    val bckey: String?
)
