/*
 * Closed error hierarchy for subscriber lookups, with Unknown as its only case.
 */
package com.midetec.user.domain.model

sealed class UserSubscribersError {
    object Unknown: UserSubscribersError()
}
