/*
 * Private chat access credentials; only account may be null, and expires is a LocalDateTime.
 */
package com.midetec.opentok.domain.model

import org.threeten.bp.LocalDateTime

data class OpenTokPrivateAccess(
        val account: String?,
        val id: String,
        val token: String,
        val username: String,
        val expires: LocalDateTime
)
