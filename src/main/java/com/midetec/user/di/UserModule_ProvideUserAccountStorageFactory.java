/*
 * Builds the UserAccountStorage from Android SharedPreferences by delegating to
 * UserModule.provideUserAccountStorage. get fetches the preferences from the Provider stored at
 * construction on each call, then calls the static provideUserAccountStorage. That static method
 * applies the same null check whether it is reached through get or called directly.
 */
package com.midetec.user.di;

import android.content.SharedPreferences;

import com.midetec.user.data.storage.UserAccountStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserAccountStorageFactory implements Factory<UserAccountStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserModule_ProvideUserAccountStorageFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserAccountStorage get() {
    return provideUserAccountStorage(sharedPreferencesProvider.get());
  }

  public static UserModule_ProvideUserAccountStorageFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserModule_ProvideUserAccountStorageFactory(sharedPreferencesProvider);
  }

  public static UserAccountStorage provideUserAccountStorage(
      SharedPreferences sharedPreferences) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if
    // UserModule.provideUserAccountStorage returns null, so get never returns a null
    // UserAccountStorage.
    return Preconditions.checkNotNull(UserModule.provideUserAccountStorage(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
