/*
 * Produces SharedPrefsMessagesStorage by reading a SharedPreferences from its provider whenever
 * get() runs and passing it to the storage constructor. newInstance() skips the provider when the
 * caller already holds the preferences.
 */
package com.midetec.messages.data.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsMessagesStorage_Factory implements Factory<SharedPrefsMessagesStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPrefsMessagesStorage_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPrefsMessagesStorage get() {
    // Nothing is cached here, so repeated calls yield separate storage objects.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPrefsMessagesStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPrefsMessagesStorage_Factory(sharedPreferencesProvider);
  }

  public static SharedPrefsMessagesStorage newInstance(SharedPreferences sharedPreferences) {
    return new SharedPrefsMessagesStorage(sharedPreferences);
  }
}
