/*
 * Failure type for fetching a push token; Unknown is its only case.
 */
package com.midetec.push_notifications.domain.model

sealed class FirebaseTokenError {
    object Unknown: FirebaseTokenError()
}
