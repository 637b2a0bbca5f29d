/*
 * Exposes LoginModule's provideSessionStorage binding as a Dagger Factory of SessionStorage. The
 * module instance and a SharedPreferences provider are captured at construction. get() resolves
 * the preferences and calls the module method through the static helper, which rejects a null
 * result.
 */
package com.midetec.login.di;

import android.content.SharedPreferences;

import com.midetec.login.data.storage.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideSessionStorageFactory implements Factory<SessionStorage> {
  private final LoginModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LoginModule_ProvideSessionStorageFactory(LoginModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SessionStorage get() {
    return provideSessionStorage(module, sharedPreferencesProvider.get());
  }

  public static LoginModule_ProvideSessionStorageFactory create(LoginModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginModule_ProvideSessionStorageFactory(module, sharedPreferencesProvider);
  }

  public static SessionStorage provideSessionStorage(LoginModule instance,
      SharedPreferences sharedPreferences) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message, so a null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideSessionStorage(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
