/*
 * Closed set of rate bundle states; only Pending and Rejected carry an optional message.
 */
package com.midetec.settings.rates

sealed class RateBundleStatus {
    object IdVerify : RateBundleStatus()
    data class Pending(val message: String?) : RateBundleStatus()
    data class Rejected(val message: String?) : RateBundleStatus()
    object Active : RateBundleStatus()
}
