/*
 * Builds GetCreateProfileStatus objects for dependency injection, resolving the SessionModel
 * lazily through a Provider whenever get() is invoked.
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.domain.model.SessionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCreateProfileStatus_Factory implements Factory<GetCreateProfileStatus> {
  /**
   * Held as a Provider rather than a SessionModel, which defers resolution until an instance is
   * actually requested.
   */
  private final Provider<SessionModel> sessionModelProvider;

  public GetCreateProfileStatus_Factory(Provider<SessionModel> sessionModelProvider) {
    this.sessionModelProvider = sessionModelProvider;
  }

  @Override
  public GetCreateProfileStatus get() {
    return newInstance(sessionModelProvider.get());
  }

  public static GetCreateProfileStatus_Factory create(
      Provider<SessionModel> sessionModelProvider) {
    return new GetCreateProfileStatus_Factory(sessionModelProvider);
  }

  public static GetCreateProfileStatus newInstance(SessionModel sessionModel) {
    return new GetCreateProfileStatus(sessionModel);
  }
}
