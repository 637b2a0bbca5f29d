/*
 * Gson maps the login reply into this class, so JSON "Code" fills verificationCode.
 */
package com.midetec.login.data.api

import com.google.gson.annotations.SerializedName

/**
 * Every field except status is nullable, so callers must handle absent values.
 */
data class LoginResponse(
    @SerializedName("Status")
    val status: Int,

    @SerializedName("Message")
    val message: String?,

    @SerializedName("bckey")
    val bckey: String?,

    @SerializedName("OperatorState")
    val operatorState: String?,
    @SerializedName("Code")
    val verificationCode: String?
)
