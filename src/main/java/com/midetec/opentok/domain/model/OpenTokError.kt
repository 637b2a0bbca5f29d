/*
 * Pairs an error identifier with its human-readable message.
 */
package com.midetec.opentok.domain.model

data class OpenTokError(
        val errorId: String,
        val errorMessage: String
)
