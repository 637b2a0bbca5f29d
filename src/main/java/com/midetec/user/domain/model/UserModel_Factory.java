/*
 * Supplies UserModel objects to Dagger. get() reads an API client, an account storage and a
 * session storage from the three providers captured in the constructor, and passes them to
 * newInstance. newInstance calls the UserModel constructor with those arguments in that order.
 * create() is a static shortcut for the constructor.
 */
package com.midetec.user.domain.model;

import com.midetec.login.data.storage.SessionStorage;
import com.midetec.user.data.api.UserApiClient;
import com.midetec.user.data.storage.UserAccountStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModel_Factory implements Factory<UserModel> {
  private final Provider<UserApiClient> apiProvider;

  private final Provider<UserAccountStorage> storageProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public UserModel_Factory(Provider<UserApiClient> apiProvider,
      Provider<UserAccountStorage> storageProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public UserModel get() {
    // The providers are queried on every call, in the order api, storage, session, so each get()
    // yields a new UserModel. Sharing one instance needs a caching binding around this factory.
    return newInstance(apiProvider.get(), storageProvider.get(), sessionStorageProvider.get());
  }

  public static UserModel_Factory create(Provider<UserApiClient> apiProvider,
      Provider<UserAccountStorage> storageProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new UserModel_Factory(apiProvider, storageProvider, sessionStorageProvider);
  }

  public static UserModel newInstance(UserApiClient api, UserAccountStorage storage,
      SessionStorage sessionStorage) {
    return new UserModel(api, storage, sessionStorage);
  }
}
