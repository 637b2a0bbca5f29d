/*
 * Holds email, password and the client's platform, version and device fields.
 */
package com.midetec.login.data.api

data class LoginData(
    val email: String,
    val password: String,
    val platform: String,
    val version: String,
    val device: String,
    val device_os: String
)
