/*
 * Carries the server, username and password used to sign in over SIP.
 */
package com.midetec.valnorel.domain.model

data class MideTecSipCredentials(
    val server: String,
    val username: String,
    val password: String,
)
