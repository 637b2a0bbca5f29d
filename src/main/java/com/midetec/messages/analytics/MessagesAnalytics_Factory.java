/*
 * Builds MessagesAnalytics objects for the dependency graph by pulling an AnalyticsTracker from a
 * provider when get() runs and passing it to the constructor.
 */
package com.midetec.messages.analytics;

import com.midetec.common.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesAnalytics_Factory implements Factory<MessagesAnalytics> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MessagesAnalytics_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public MessagesAnalytics get() {
    // The tracker is fetched at call time, not when the factory was made, and each call constructs
    // a new MessagesAnalytics.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static MessagesAnalytics_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MessagesAnalytics_Factory(analyticsTrackerProvider);
  }

  public static MessagesAnalytics newInstance(AnalyticsTracker analyticsTracker) {
    return new MessagesAnalytics(analyticsTracker);
  }
}
