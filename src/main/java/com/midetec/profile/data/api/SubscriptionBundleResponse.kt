/*
 * Reply with subscription settings, bundles keyed by string and minimum and maximum price bounds;
 * every field is nullable, so a missing value arrives as null.
 */
package com.midetec.profile.data.api

data class SubscriptionBundleResponse(
    val Status: Int?,
    val Message: String?,
    val ProofIDStatus: ProofIDStatusResponse?,
    val ShowCreateBundle: Boolean?,
    val SubscriptionBundles: Map<String, SubscriptionBundlesResponse>?,
    val SubscriptionRate: Double?,
    val iMaxSubscriptionPrice: Double?,
    val iMinSubscriptionPrice: Double?,
    val oOpCurrencySymbol: String?
)
