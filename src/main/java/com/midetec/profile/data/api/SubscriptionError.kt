/*
 * Closed set of subscription failures, so a when over it can cover every case without an else
 * branch.
 */
package com.midetec.profile.data.api

sealed class SubscriptionError {
    data class Unknown(val message: String? = null) : SubscriptionError()
    object VerifyAccount : SubscriptionError()
    data class PendingVerifyAccount(val message: String?) : SubscriptionError()
    data class RejectedVerifyAccount(val message: String?) : SubscriptionError()
}
