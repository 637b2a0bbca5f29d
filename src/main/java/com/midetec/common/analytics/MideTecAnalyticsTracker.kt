/*
 * Implements AnalyticsTracker by converting the event through AnalyticsMapper and passing it, with
 * the given Bundle as is, to FirebaseAnalytics.
 */
package com.midetec.common.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class MideTecAnalyticsTracker(
    private val analytics: FirebaseAnalytics
) : AnalyticsTracker {

    override fun trackEvent(event: AnalyticsTracker.Event, bundle: Bundle) {
        analytics.logEvent(AnalyticsMapper.getAnalyticsEvent(event), bundle)
    }
}
