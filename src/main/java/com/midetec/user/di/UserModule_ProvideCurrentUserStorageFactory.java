/*
 * Builds the CurrentUserStorage on top of Android SharedPreferences by delegating to
 * UserModule.provideCurrentUserStorage. The ClearCurrentUser, GetCurrentUser and UpdateCurrentUser
 * factories in this package take that storage type as their input. get fetches the preferences
 * from its Provider on each call before delegating.
 */
package com.midetec.user.di;

import android.content.SharedPreferences;

import com.midetec.user.data.storage.CurrentUserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideCurrentUserStorageFactory implements Factory<CurrentUserStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserModule_ProvideCurrentUserStorageFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CurrentUserStorage get() {
    return provideCurrentUserStorage(sharedPreferencesProvider.get());
  }

  public static UserModule_ProvideCurrentUserStorageFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserModule_ProvideCurrentUserStorageFactory(sharedPreferencesProvider);
  }

  public static CurrentUserStorage provideCurrentUserStorage(SharedPreferences sharedPreferences) {
    // A null result from UserModule.provideCurrentUserStorage makes checkNotNull throw a
    // NullPointerException with this message rather than letting null reach the use-case factories
    // that take the storage.
    return Preconditions.checkNotNull(UserModule.provideCurrentUserStorage(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
