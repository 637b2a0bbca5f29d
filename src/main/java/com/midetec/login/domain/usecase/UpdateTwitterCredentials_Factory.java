/*
 * Builds UpdateTwitterCredentials objects for injection: get() fetches the SessionModel from its
 * provider and delegates construction to newInstance.
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.domain.model.SessionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTwitterCredentials_Factory implements Factory<UpdateTwitterCredentials> {
  private final Provider<SessionModel> sessionModelProvider;

  public UpdateTwitterCredentials_Factory(Provider<SessionModel> sessionModelProvider) {
    this.sessionModelProvider = sessionModelProvider;
  }

  @Override
  public UpdateTwitterCredentials get() {
    // The factory keeps no instance, so every call returns a newly constructed
    // UpdateTwitterCredentials.
    return newInstance(sessionModelProvider.get());
  }

  public static UpdateTwitterCredentials_Factory create(
      Provider<SessionModel> sessionModelProvider) {
    return new UpdateTwitterCredentials_Factory(sessionModelProvider);
  }

  /**
   * Usable without a provider when a SessionModel is already at hand.
   */
  public static UpdateTwitterCredentials newInstance(SessionModel sessionModel) {
    return new UpdateTwitterCredentials(sessionModel);
  }
}
