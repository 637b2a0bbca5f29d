/*
 * Builds ProfileStrengthStorageImpl objects for Dagger around a SharedPreferences dependency.
 * create wraps the provider in a factory, and each get call resolves the preferences and passes
 * them to newInstance.
 */
package com.midetec.profile.data.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileStrengthStorageImpl_Factory implements Factory<ProfileStrengthStorageImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ProfileStrengthStorageImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ProfileStrengthStorageImpl get() {
    // The preferences are fetched when get is called rather than when the factory is made, so the
    // provider is not touched until a storage object is actually requested.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ProfileStrengthStorageImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ProfileStrengthStorageImpl_Factory(sharedPreferencesProvider);
  }

  public static ProfileStrengthStorageImpl newInstance(SharedPreferences sharedPreferences) {
    return new ProfileStrengthStorageImpl(sharedPreferences);
  }
}
