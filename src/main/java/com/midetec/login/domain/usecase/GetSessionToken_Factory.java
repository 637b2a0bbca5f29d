/*
 * Creates GetSessionToken use cases backed by a SessionStorage, which is taken from the stored
 * provider each time get() runs and then passed to the constructor.
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.data.storage.SessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSessionToken_Factory implements Factory<GetSessionToken> {
  private final Provider<SessionStorage> sessionStorageProvider;

  public GetSessionToken_Factory(Provider<SessionStorage> sessionStorageProvider) {
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public GetSessionToken get() {
    // Nothing is cached, so two get() calls yield two distinct GetSessionToken objects.
    return newInstance(sessionStorageProvider.get());
  }

  public static GetSessionToken_Factory create(Provider<SessionStorage> sessionStorageProvider) {
    return new GetSessionToken_Factory(sessionStorageProvider);
  }

  public static GetSessionToken newInstance(SessionStorage sessionStorage) {
    return new GetSessionToken(sessionStorage);
  }
}
