/*
 * Gson maps the resend reply, and JSON "Code" lands in the nullable verificationCode.
 */
package com.midetec.login.data.api

import com.google.gson.annotations.SerializedName

data class ResendCodeResponse(
    @SerializedName("Status")
    val status: Int,

    @SerializedName("Message")
    val message: String?,

    @SerializedName("Code")
    val verificationCode: String?,
)
