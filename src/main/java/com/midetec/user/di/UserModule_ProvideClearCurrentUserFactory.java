/*
 * Supplies ClearCurrentUser use cases by handing a CurrentUserStorage to
 * UserModule.provideClearCurrentUser. get pulls the storage from the Provider stored at
 * construction on each call. It then passes that storage to the static provideClearCurrentUser,
 * which callers that already hold a storage can also call directly.
 */
package com.midetec.user.di;

import com.midetec.user.data.storage.CurrentUserStorage;
import com.midetec.user.domain.usecase.ClearCurrentUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideClearCurrentUserFactory implements Factory<ClearCurrentUser> {
  private final Provider<CurrentUserStorage> currentUserStorageProvider;

  public UserModule_ProvideClearCurrentUserFactory(
      Provider<CurrentUserStorage> currentUserStorageProvider) {
    this.currentUserStorageProvider = currentUserStorageProvider;
  }

  @Override
  public ClearCurrentUser get() {
    return provideClearCurrentUser(currentUserStorageProvider.get());
  }

  public static UserModule_ProvideClearCurrentUserFactory create(
      Provider<CurrentUserStorage> currentUserStorageProvider) {
    return new UserModule_ProvideClearCurrentUserFactory(currentUserStorageProvider);
  }

  public static ClearCurrentUser provideClearCurrentUser(CurrentUserStorage currentUserStorage) {
    // If UserModule.provideClearCurrentUser returns null, Preconditions.checkNotNull throws a
    // NullPointerException with this message, so get never hands back null.
    return Preconditions.checkNotNull(UserModule.provideClearCurrentUser(currentUserStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
