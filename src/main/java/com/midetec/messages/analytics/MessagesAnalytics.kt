/*
 * Reports a message view to the analytics tracker as a select-item event with id and name
 * parameters.
 */
package com.midetec.messages.analytics

import android.os.Bundle
import com.midetec.common.analytics.AnalyticsMapper
import com.midetec.common.analytics.AnalyticsTracker
import javax.inject.Inject

class MessagesAnalytics @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
) {

    /**
     * The id is sent as a string, and both parameter keys come from AnalyticsMapper, so they
     * follow the tracker's naming.
     */
    fun logViewMessage(id: Long, profileName: String) {
        val params = Bundle().apply {
            putString(AnalyticsMapper.getAnalyticsParam(AnalyticsTracker.Param.ID), id.toString())
            putString(AnalyticsMapper.getAnalyticsParam(AnalyticsTracker.Param.NAME), profileName)
        }
        analyticsTracker.trackEvent(AnalyticsTracker.Event.SELECT_ITEM, params)
    }

}
