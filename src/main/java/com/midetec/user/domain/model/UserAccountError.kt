/*
 * Closed error hierarchy for account operations, with Unknown as its only case.
 */
package com.midetec.user.domain.model

sealed class UserAccountError {
    object Unknown: UserAccountError()
}
