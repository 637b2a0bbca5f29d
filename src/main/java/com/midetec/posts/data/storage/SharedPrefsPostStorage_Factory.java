/*
 * Builds a SharedPrefsPostStorage for Dagger by taking a SharedPreferences from its provider on
 * each get() and handing it to the constructor through newInstance.
 */
package com.midetec.posts.data.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsPostStorage_Factory implements Factory<SharedPrefsPostStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPrefsPostStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPrefsPostStorage get() {
    // Nothing is cached here: two get() calls give two storage objects, each backed by whatever
    // SharedPreferences the provider returns at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPrefsPostStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPrefsPostStorage_Factory(sharedPreferencesProvider);
  }

  public static SharedPrefsPostStorage newInstance(SharedPreferences sharedPreferences) {
    return new SharedPrefsPostStorage(sharedPreferences);
  }
}
