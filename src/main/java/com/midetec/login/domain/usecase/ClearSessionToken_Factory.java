/*
 * Builds ClearSessionToken objects for Dagger by reading a SessionStorage from the held provider
 * at each get() call and passing it to the constructor.
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.data.storage.SessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearSessionToken_Factory implements Factory<ClearSessionToken> {
  private final Provider<SessionStorage> sessionStorageProvider;

  public ClearSessionToken_Factory(Provider<SessionStorage> sessionStorageProvider) {
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public ClearSessionToken get() {
    // Each call constructs a new ClearSessionToken, and this factory does not cache it.
    return newInstance(sessionStorageProvider.get());
  }

  public static ClearSessionToken_Factory create(Provider<SessionStorage> sessionStorageProvider) {
    return new ClearSessionToken_Factory(sessionStorageProvider);
  }

  public static ClearSessionToken newInstance(SessionStorage sessionStorage) {
    return new ClearSessionToken(sessionStorage);
  }
}
