/*
 * Supplies GetCreateProfileServices instances: the constructor keeps a SessionModel provider, and
 * each get() resolves it and delegates to newInstance.
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.domain.model.SessionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCreateProfileServices_Factory implements Factory<GetCreateProfileServices> {
  private final Provider<SessionModel> sessionModelProvider;

  public GetCreateProfileServices_Factory(Provider<SessionModel> sessionModelProvider) {
    this.sessionModelProvider = sessionModelProvider;
  }

  @Override
  public GetCreateProfileServices get() {
    return newInstance(sessionModelProvider.get());
  }

  public static GetCreateProfileServices_Factory create(
      Provider<SessionModel> sessionModelProvider) {
    return new GetCreateProfileServices_Factory(sessionModelProvider);
  }

  /**
   * Bypasses the provider, so a caller that already holds a SessionModel can construct the use
   * case without a factory object.
   */
  public static GetCreateProfileServices newInstance(SessionModel sessionModel) {
    return new GetCreateProfileServices(sessionModel);
  }
}
