/*
 * Builds SharedPrefsNotificationsStorage objects over a SharedPreferences instance taken from a
 * single provider; get() resolves that provider and hands the result to newInstance(), which
 * callers that already hold the preferences can also call directly.
 */
package com.midetec.notifications.data.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsNotificationsStorage_Factory implements Factory<SharedPrefsNotificationsStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPrefsNotificationsStorage_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPrefsNotificationsStorage get() {
    // The provider is queried on every call, so each returned storage wraps whatever
    // SharedPreferences the provider yields at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPrefsNotificationsStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPrefsNotificationsStorage_Factory(sharedPreferencesProvider);
  }

  public static SharedPrefsNotificationsStorage newInstance(SharedPreferences sharedPreferences) {
    return new SharedPrefsNotificationsStorage(sharedPreferences);
  }
}
