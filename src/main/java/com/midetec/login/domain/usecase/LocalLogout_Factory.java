/*
 * Creates LocalLogout use cases on request, passing them the SessionModel obtained from its
 * provider during get().
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.domain.model.SessionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalLogout_Factory implements Factory<LocalLogout> {
  private final Provider<SessionModel> sessionModelProvider;

  public LocalLogout_Factory(Provider<SessionModel> sessionModelProvider) {
    this.sessionModelProvider = sessionModelProvider;
  }

  @Override
  public LocalLogout get() {
    return newInstance(sessionModelProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so constructing the factory does nothing beyond
   * storing that reference.
   */
  public static LocalLogout_Factory create(Provider<SessionModel> sessionModelProvider) {
    return new LocalLogout_Factory(sessionModelProvider);
  }

  public static LocalLogout newInstance(SessionModel sessionModel) {
    return new LocalLogout(sessionModel);
  }
}
