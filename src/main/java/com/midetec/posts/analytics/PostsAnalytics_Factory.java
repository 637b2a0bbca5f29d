/*
 * Builds a PostsAnalytics for Dagger. Each get() resolves an AnalyticsTracker from the held
 * provider and passes it to the constructor. create wraps a provider, and newInstance builds
 * straight from a tracker that is already at hand.
 */
package com.midetec.posts.analytics;

import com.midetec.common.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsAnalytics_Factory implements Factory<PostsAnalytics> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PostsAnalytics_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PostsAnalytics get() {
    // The tracker is fetched anew on every call, so each get() returns a new PostsAnalytics;
    // whether the tracker itself is shared is up to the provider's binding.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static PostsAnalytics_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PostsAnalytics_Factory(analyticsTrackerProvider);
  }

  public static PostsAnalytics newInstance(AnalyticsTracker analyticsTracker) {
    return new PostsAnalytics(analyticsTracker);
  }
}
