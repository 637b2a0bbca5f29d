/*
 * Logs a login event through the injected tracker, with the name parameter, under its mapped key,
 * set to "login".
 */
package com.midetec.login.analytics

import android.os.Bundle
import com.midetec.common.analytics.AnalyticsMapper
import com.midetec.common.analytics.AnalyticsTracker
import javax.inject.Inject

class LoginAnalytics @Inject constructor(
  private val analyticsTracker: AnalyticsTracker
) {
  fun logLoginAction() {
    val params = Bundle().apply {
      putString(AnalyticsMapper.getAnalyticsParam(AnalyticsTracker.Param.NAME), "login")
    }
    analyticsTracker.trackEvent(AnalyticsTracker.Event.LOGIN, params)
  }
}
