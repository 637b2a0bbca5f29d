/*
 * Private session credentials for a profile; only account is nullable, and every other field is
 * required.
 */
package com.midetec.opentok.domain.model

import org.threeten.bp.LocalDateTime

data class OpenTokPrivateSession(
        val account: String?,
        val id: String,
        val sessionReference: String,
        val token: String,
        val profileId: String,
        val expires: LocalDateTime
)
