/*
 * Gson maps the registration reply here, including a verification code and a status code.
 */
package com.midetec.login.data.api

import com.google.gson.annotations.SerializedName

/**
 * Status is an Int, while StatusCode is read as a nullable String.
 */
data class RegisterResponse(
    @SerializedName("Status")
    val status: Int,

    @SerializedName("Message")
    val message: String?,

    @SerializedName("VerificationCode")
    val verificationCode: String?,

    @SerializedName("StatusCode")
    val statusCode: String?
)
