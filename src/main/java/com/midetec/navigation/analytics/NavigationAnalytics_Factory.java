/*
 * Builds NavigationAnalytics objects for Dagger from an AnalyticsTracker provider. get() asks the
 * provider for a tracker on every call and passes it to newInstance, which constructs a fresh
 * NavigationAnalytics, so two get() calls never return the same object.
 */
package com.midetec.navigation.analytics;

import com.midetec.common.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationAnalytics_Factory implements Factory<NavigationAnalytics> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public NavigationAnalytics_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public NavigationAnalytics get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static NavigationAnalytics_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new NavigationAnalytics_Factory(analyticsTrackerProvider);
  }

  public static NavigationAnalytics newInstance(AnalyticsTracker analyticsTracker) {
    return new NavigationAnalytics(analyticsTracker);
  }
}
