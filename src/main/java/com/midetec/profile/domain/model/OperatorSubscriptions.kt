/*
 * Immutable value grouping subscription price limits, the currency symbol, a bundle-creation flag
 * and bundles.
 */
package com.midetec.profile.domain.model

data class OperatorSubscriptions(
    val currencySymbol: String,
    val subscriptionRate: Double,
    val minSubscriptionPrice: Double,
    val maxSubscriptionPrice: Double,
    val showCreateBundle: Boolean,
    val bundles: List<SubscriptionBundle>,
)
