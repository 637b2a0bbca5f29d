/*
 * Holds a verification code with the client's platform, version and device fields.
 */
package com.midetec.login.data.api

data class RegisterValidationData(
    val code: String,
    val platform: String,
    val version: String,
    val device: String,
    val device_os: String
)
