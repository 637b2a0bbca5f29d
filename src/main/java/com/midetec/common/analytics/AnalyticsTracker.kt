/*
 * Defines a tracking contract with its own event and parameter enums, independent of Firebase.
 */
package com.midetec.common.analytics

import android.os.Bundle

interface AnalyticsTracker {
    enum class Event {
        SELECT_ITEM,
        LOGIN
    }

    enum class Param {
        ID,
        NAME,
    }

    fun trackEvent(event: Event, bundle: Bundle)
}
