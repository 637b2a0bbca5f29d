/*
 * Failure type for token registration; Unknown is its only case.
 */
package com.midetec.push_notifications.domain.model

sealed class TokenRegistrationError {
    object Unknown: TokenRegistrationError()
}
