/*
 * Produces ValidateRegistrationCode use cases, each constructed with the SessionModel that the
 * held provider yields when get() is invoked.
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.domain.model.SessionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateRegistrationCode_Factory
    implements Factory<ValidateRegistrationCode> {
  private final Provider<SessionModel> sessionModelProvider;

  public ValidateRegistrationCode_Factory(Provider<SessionModel> sessionModelProvider) {
    this.sessionModelProvider = sessionModelProvider;
  }

  @Override
  public ValidateRegistrationCode get() {
    // Builds a new instance per call; the provider, not this factory, decides whether instances
    // share a SessionModel.
    return newInstance(sessionModelProvider.get());
  }

  public static ValidateRegistrationCode_Factory create(
      Provider<SessionModel> sessionModelProvider) {
    return new ValidateRegistrationCode_Factory(sessionModelProvider);
  }

  public static ValidateRegistrationCode newInstance(SessionModel sessionModel) {
    return new ValidateRegistrationCode(sessionModel);
  }
}
