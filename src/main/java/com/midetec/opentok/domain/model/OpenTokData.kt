/*
 * Immutable credentials record holding a session, a token, creation and expiry times, and a
 * reference.
 */
package com.midetec.opentok.domain.model

import org.threeten.bp.LocalDateTime

data class OpenTokData(
        val created: LocalDateTime,
        val session: String,
        val token: String,
        val expires: LocalDateTime,
        val reference: String
)
