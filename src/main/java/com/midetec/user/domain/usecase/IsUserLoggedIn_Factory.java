/*
 * Produces IsUserLoggedIn objects for Dagger. get() takes a SessionStorage from the provider held
 * since construction and hands it to newInstance, so this use case needs no UserModel.
 */
package com.midetec.user.domain.usecase;

import com.midetec.login.data.storage.SessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserLoggedIn_Factory implements Factory<IsUserLoggedIn> {
  private final Provider<SessionStorage> sessionStorageProvider;

  public IsUserLoggedIn_Factory(Provider<SessionStorage> sessionStorageProvider) {
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public IsUserLoggedIn get() {
    // The provider is read on every call, and a new IsUserLoggedIn is returned each time.
    return newInstance(sessionStorageProvider.get());
  }

  public static IsUserLoggedIn_Factory create(Provider<SessionStorage> sessionStorageProvider) {
    return new IsUserLoggedIn_Factory(sessionStorageProvider);
  }

  public static IsUserLoggedIn newInstance(SessionStorage sessionStorage) {
    return new IsUserLoggedIn(sessionStorage);
  }
}
