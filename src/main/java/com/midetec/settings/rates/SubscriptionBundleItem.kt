/*
 * Pairs a subscription bundle's title with its id.
 */
package com.midetec.settings.rates

data class SubscriptionBundleItem(val title: String, val bundleId: String)
