/*
 * Supplies UpdateCreateProfileServices instances by resolving a SessionModel through the stored
 * provider on every get() call and constructing the use case with it.
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.domain.model.SessionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCreateProfileServices_Factory
    implements Factory<UpdateCreateProfileServices> {
  /**
   * Held as a Provider so each instance receives whatever SessionModel the binding supplies at
   * request time.
   */
  private final Provider<SessionModel> sessionModelProvider;

  public UpdateCreateProfileServices_Factory(Provider<SessionModel> sessionModelProvider) {
    this.sessionModelProvider = sessionModelProvider;
  }

  @Override
  public UpdateCreateProfileServices get() {
    return newInstance(sessionModelProvider.get());
  }

  public static UpdateCreateProfileServices_Factory create(
      Provider<SessionModel> sessionModelProvider) {
    return new UpdateCreateProfileServices_Factory(sessionModelProvider);
  }

  public static UpdateCreateProfileServices newInstance(SessionModel sessionModel) {
    return new UpdateCreateProfileServices(sessionModel);
  }
}
