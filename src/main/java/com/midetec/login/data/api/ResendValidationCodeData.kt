package com.midetec.login.data.api

/**
 * The email that registration sent the code to; a new code goes to the same address.
 */
data class ResendValidationCodeData(
    val email: String
)
