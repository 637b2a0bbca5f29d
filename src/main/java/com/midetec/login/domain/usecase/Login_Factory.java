/*
 * Supplies Login instances for injection: each get() call resolves a SessionModel from the held
 * provider and constructs a new Login with it.
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.domain.model.SessionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Login_Factory implements Factory<Login> {
  private final Provider<SessionModel> sessionModelProvider;

  public Login_Factory(Provider<SessionModel> sessionModelProvider) {
    this.sessionModelProvider = sessionModelProvider;
  }

  @Override
  public Login get() {
    return newInstance(sessionModelProvider.get());
  }

  public static Login_Factory create(Provider<SessionModel> sessionModelProvider) {
    return new Login_Factory(sessionModelProvider);
  }

  /**
   * The single constructor call, shared by get() and by any caller that bypasses the provider.
   */
  public static Login newInstance(SessionModel sessionModel) {
    return new Login(sessionModel);
  }
}
