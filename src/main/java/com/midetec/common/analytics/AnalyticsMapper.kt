/*
 * Translates the app's own analytics event and parameter enums into the string constants
 * FirebaseAnalytics expects; each when is exhaustive, so adding an enum value fails compilation
 * until it is mapped here.
 */
package com.midetec.common.analytics

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsMapper {

    fun getAnalyticsEvent(event: AnalyticsTracker.Event): String = when (event) {
        AnalyticsTracker.Event.SELECT_ITEM -> FirebaseAnalytics.Event.SELECT_ITEM
        AnalyticsTracker.Event.LOGIN -> FirebaseAnalytics.Event.LOGIN
    }


    fun getAnalyticsParam(param: AnalyticsTracker.Param): String = when (param) {
        AnalyticsTracker.Param.NAME -> FirebaseAnalytics.Param.ITEM_NAME
        AnalyticsTracker.Param.ID -> FirebaseAnalytics.Param.ITEM_ID
    }
}
