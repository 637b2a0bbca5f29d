/*
 * Builds LoginAnalytics objects for Dagger from an AnalyticsTracker provider. get() resolves the
 * tracker and hands it to newInstance, which calls the constructor. This factory caches nothing,
 * so every get() call returns a new LoginAnalytics.
 */
package com.midetec.login.analytics;

import com.midetec.common.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginAnalytics_Factory implements Factory<LoginAnalytics> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LoginAnalytics_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LoginAnalytics get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static LoginAnalytics_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoginAnalytics_Factory(analyticsTrackerProvider);
  }

  public static LoginAnalytics newInstance(AnalyticsTracker analyticsTracker) {
    return new LoginAnalytics(analyticsTracker);
  }
}
