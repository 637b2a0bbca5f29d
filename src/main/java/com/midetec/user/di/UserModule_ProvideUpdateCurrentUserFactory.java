/*
 * Supplies UpdateCurrentUser use cases, each made by UserModule.provideUpdateCurrentUser from a
 * CurrentUserStorage. get fetches the storage from the Provider stored at construction on each
 * call and forwards it to the static provideUpdateCurrentUser. Callers that already hold a storage
 * can call provideUpdateCurrentUser directly.
 */
package com.midetec.user.di;

import com.midetec.user.data.storage.CurrentUserStorage;
import com.midetec.user.domain.usecase.UpdateCurrentUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUpdateCurrentUserFactory implements Factory<UpdateCurrentUser> {
  private final Provider<CurrentUserStorage> currentUserStorageProvider;

  public UserModule_ProvideUpdateCurrentUserFactory(
      Provider<CurrentUserStorage> currentUserStorageProvider) {
    this.currentUserStorageProvider = currentUserStorageProvider;
  }

  @Override
  public UpdateCurrentUser get() {
    return provideUpdateCurrentUser(currentUserStorageProvider.get());
  }

  public static UserModule_ProvideUpdateCurrentUserFactory create(
      Provider<CurrentUserStorage> currentUserStorageProvider) {
    return new UserModule_ProvideUpdateCurrentUserFactory(currentUserStorageProvider);
  }

  public static UpdateCurrentUser provideUpdateCurrentUser(
      CurrentUserStorage currentUserStorage) {
    // When UserModule.provideUpdateCurrentUser returns null, checkNotNull throws a
    // NullPointerException with this message, so the null is stopped here instead of reaching
    // whatever injects the use case.
    return Preconditions.checkNotNull(UserModule.provideUpdateCurrentUser(currentUserStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
