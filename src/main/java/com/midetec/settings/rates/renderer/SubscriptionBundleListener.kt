/*
 * Callback through which a bundle row reports a tap on its delete icon, passing the bundle id.
 */
package com.midetec.settings.rates.renderer

interface SubscriptionBundleListener {
    fun onDeleteBundle(bundleId: String)
}
