/*
 * Creates SharedPrefsSessionStorage objects from a SharedPreferences provider. get() resolves the
 * preferences on each call and passes them through newInstance to the storage constructor. Each
 * call therefore yields a separate storage object, although these may wrap the same preferences if
 * the provider returns the same instance.
 */
package com.midetec.login.data.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsSessionStorage_Factory implements Factory<SharedPrefsSessionStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPrefsSessionStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPrefsSessionStorage get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPrefsSessionStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPrefsSessionStorage_Factory(sharedPreferencesProvider);
  }

  public static SharedPrefsSessionStorage newInstance(SharedPreferences sharedPreferences) {
    return new SharedPrefsSessionStorage(sharedPreferences);
  }
}
