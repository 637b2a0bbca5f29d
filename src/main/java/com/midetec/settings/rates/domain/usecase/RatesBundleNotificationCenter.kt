/*
 * Singleton that broadcasts a rates-bundle change by calling onRatesBundleChanged on each
 * subscriber kept by its NotificationCenter base, synchronously on the caller's thread.
 */
package com.midetec.settings.rates.domain.usecase

import com.midetec.common.notification.NotificationCenter

object RatesBundleNotificationCenter :
    NotificationCenter<RatesBundleNotificationCenter.Subscriber>() {
    fun notifyRatesBundleChanged() {
        subscribers.forEach { it.onRatesBundleChanged() }
    }

    interface Subscriber {
        fun onRatesBundleChanged()
    }
}
