/*
 * Exposes AnalyticsModule.provideAnalyticsTracker as a Dagger Factory. get() takes a
 * FirebaseAnalytics instance from the provider and hands it to the static provideAnalyticsTracker,
 * which calls the module method and rejects a null result.
 */
package com.midetec.common.analytics.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.midetec.common.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsModule_ProvideAnalyticsTrackerFactory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return provideAnalyticsTracker(firebaseAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsTrackerFactory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsModule_ProvideAnalyticsTrackerFactory(firebaseAnalyticsProvider);
  }

  public static AnalyticsTracker provideAnalyticsTracker(FirebaseAnalytics firebaseAnalytics) {
    // The module method is treated as non-nullable, so a null return throws a NullPointerException
    // carrying this message instead of passing null on to classes that depend on AnalyticsTracker.
    return Preconditions.checkNotNull(AnalyticsModule.provideAnalyticsTracker(firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
