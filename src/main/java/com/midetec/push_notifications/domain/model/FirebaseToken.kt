/*
 * Push token value with a flag telling whether it was uploaded.
 */
package com.midetec.push_notifications.domain.model

data class FirebaseToken(
    val token: String,
    val isUploaded: Boolean
)
