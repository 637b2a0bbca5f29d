/*
 * Provides GetTwitterCredentials instances to Dagger: get() resolves a SessionModel from its
 * provider and constructs the use case through newInstance.
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.domain.model.SessionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTwitterCredentials_Factory implements Factory<GetTwitterCredentials> {
  private final Provider<SessionModel> sessionModelProvider;

  public GetTwitterCredentials_Factory(Provider<SessionModel> sessionModelProvider) {
    this.sessionModelProvider = sessionModelProvider;
  }

  @Override
  public GetTwitterCredentials get() {
    return newInstance(sessionModelProvider.get());
  }

  /**
   * Only stores the provider. A null provider would surface later as a NullPointerException inside
   * get().
   */
  public static GetTwitterCredentials_Factory create(
      Provider<SessionModel> sessionModelProvider) {
    return new GetTwitterCredentials_Factory(sessionModelProvider);
  }

  public static GetTwitterCredentials newInstance(SessionModel sessionModel) {
    return new GetTwitterCredentials(sessionModel);
  }
}
