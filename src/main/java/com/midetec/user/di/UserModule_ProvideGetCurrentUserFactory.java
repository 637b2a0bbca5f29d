/*
 * Supplies GetCurrentUser use cases by passing a CurrentUserStorage to
 * UserModule.provideGetCurrentUser. get takes the storage from the Provider stored at construction
 * on each call. The static provideGetCurrentUser does the delegation and the null check, so it
 * works the same whether it is reached through get or called directly.
 */
package com.midetec.user.di;

import com.midetec.user.data.storage.CurrentUserStorage;
import com.midetec.user.domain.usecase.GetCurrentUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideGetCurrentUserFactory implements Factory<GetCurrentUser> {
  private final Provider<CurrentUserStorage> currentUserStorageProvider;

  public UserModule_ProvideGetCurrentUserFactory(
      Provider<CurrentUserStorage> currentUserStorageProvider) {
    this.currentUserStorageProvider = currentUserStorageProvider;
  }

  @Override
  public GetCurrentUser get() {
    return provideGetCurrentUser(currentUserStorageProvider.get());
  }

  public static UserModule_ProvideGetCurrentUserFactory create(
      Provider<CurrentUserStorage> currentUserStorageProvider) {
    return new UserModule_ProvideGetCurrentUserFactory(currentUserStorageProvider);
  }

  public static GetCurrentUser provideGetCurrentUser(CurrentUserStorage currentUserStorage) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when
    // UserModule.provideGetCurrentUser yields null, so a GetCurrentUser from this factory is never
    // null.
    return Preconditions.checkNotNull(UserModule.provideGetCurrentUser(currentUserStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
