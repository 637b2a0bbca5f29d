/*
 * Supplies CreateProfile instances to Dagger: get() asks the stored provider for a SessionModel
 * and hands it to newInstance, which calls the constructor.
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.domain.model.SessionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateProfile_Factory implements Factory<CreateProfile> {
  private final Provider<SessionModel> sessionModelProvider;

  public CreateProfile_Factory(Provider<SessionModel> sessionModelProvider) {
    this.sessionModelProvider = sessionModelProvider;
  }

  @Override
  public CreateProfile get() {
    return newInstance(sessionModelProvider.get());
  }

  /**
   * Only wraps the provider, so no SessionModel is resolved until get() runs.
   */
  public static CreateProfile_Factory create(Provider<SessionModel> sessionModelProvider) {
    return new CreateProfile_Factory(sessionModelProvider);
  }

  public static CreateProfile newInstance(SessionModel sessionModel) {
    return new CreateProfile(sessionModel);
  }
}
