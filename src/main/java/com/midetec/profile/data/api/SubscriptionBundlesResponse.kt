/*
 * One subscription bundle with its duration and discount; every field is nullable.
 */
package com.midetec.profile.data.api

data class SubscriptionBundlesResponse(
    val id: Long?,
    val operator_id: Long?,
    val duration: Int?,
    val discount: Int?,
    val created_on: String?
)
