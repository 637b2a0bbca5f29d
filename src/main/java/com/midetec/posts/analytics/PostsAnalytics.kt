/*
 * Turns post-screen actions into analytics events. Each method builds a Bundle whose keys come
 * from AnalyticsMapper and sends it to the injected AnalyticsTracker as a SELECT_ITEM event.
 */
package com.midetec.posts.analytics

import android.os.Bundle
import com.midetec.common.analytics.AnalyticsMapper
import com.midetec.common.analytics.AnalyticsTracker
import javax.inject.Inject

class PostsAnalytics @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {
    /**
     * The post id is converted to a string and stored under ID, with the profile name under NAME.
     */
    fun logViewPost(id: Long, profileName: String) {
        val params = Bundle().apply {
            putString(AnalyticsMapper.getAnalyticsParam(AnalyticsTracker.Param.ID), id.toString())
            putString(AnalyticsMapper.getAnalyticsParam(AnalyticsTracker.Param.NAME), profileName)
        }
        analyticsTracker.trackEvent(AnalyticsTracker.Event.SELECT_ITEM, params)
    }

    /**
     * The add-post events share SELECT_ITEM and differ only by their fixed NAME value, so that
     * string alone tells them apart.
     */
    fun logAddPostSelected() {
        val params = Bundle().apply {
            putString(AnalyticsMapper.getAnalyticsParam(AnalyticsTracker.Param.NAME), "add_post_selected")
        }
        analyticsTracker.trackEvent(AnalyticsTracker.Event.SELECT_ITEM, params)
    }

    fun logAddPostAction() {
        val params = Bundle().apply {
            putString(AnalyticsMapper.getAnalyticsParam(AnalyticsTracker.Param.NAME), "add_post_success")
        }
        analyticsTracker.trackEvent(AnalyticsTracker.Event.SELECT_ITEM, params)
    }
}
