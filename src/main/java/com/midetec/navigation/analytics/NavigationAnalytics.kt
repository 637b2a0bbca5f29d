/*
 * Sends the two logout analytics events through the injected tracker. Each method builds a fresh
 * Bundle whose mapped NAME parameter is "logout" and differ only in event type, so callers choose
 * the event by which method they call.
 */
package com.midetec.navigation.analytics

import android.os.Bundle
import com.midetec.common.analytics.AnalyticsMapper
import com.midetec.common.analytics.AnalyticsTracker
import javax.inject.Inject

class NavigationAnalytics @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    fun logLogoutSelected() {
        val bundle = Bundle()
        bundle.putString(
            AnalyticsMapper.getAnalyticsParam(AnalyticsTracker.Param.NAME),
            "logout"
        )
        analyticsTracker.trackEvent(AnalyticsTracker.Event.SELECT_ITEM, bundle)
    }

    /**
     * Uses the LOGIN event type with the same "logout" name, so reports tell this event apart from
     * the selection event only by event type.
     */
    fun logLogoutAction() {
        val bundle = Bundle()
        bundle.putString(
            AnalyticsMapper.getAnalyticsParam(AnalyticsTracker.Param.NAME),
            "logout"
        )
        analyticsTracker.trackEvent(AnalyticsTracker.Event.LOGIN, bundle)
    }

}
