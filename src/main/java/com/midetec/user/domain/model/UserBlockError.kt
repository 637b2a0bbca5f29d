/*
 * Closed error hierarchy for blocking operations, with Unknown as its only case.
 */
package com.midetec.user.domain.model

sealed class UserBlockError {
    object Unknown: UserBlockError()
}
