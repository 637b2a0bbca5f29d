/*
 * Public session credentials with an API key and token; account may be null.
 */
package com.midetec.opentok.domain.model

data class OpenTokPublicSession(
        val account: String?,
        val id: String,
        val apiKey: String,
        val token: String,
        val username: String
)
