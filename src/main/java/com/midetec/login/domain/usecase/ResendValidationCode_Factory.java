/*
 * Creates ResendValidationCode use cases for dependency injection, resolving their SessionModel
 * through a Provider on each get() call.
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.domain.model.SessionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendValidationCode_Factory implements Factory<ResendValidationCode> {
  private final Provider<SessionModel> sessionModelProvider;

  public ResendValidationCode_Factory(Provider<SessionModel> sessionModelProvider) {
    this.sessionModelProvider = sessionModelProvider;
  }

  @Override
  public ResendValidationCode get() {
    // Resolving here rather than in the constructor defers obtaining the SessionModel until a
    // ResendValidationCode is actually requested.
    return newInstance(sessionModelProvider.get());
  }

  public static ResendValidationCode_Factory create(
      Provider<SessionModel> sessionModelProvider) {
    return new ResendValidationCode_Factory(sessionModelProvider);
  }

  /**
   * Builds the use case directly from a SessionModel the caller already has, without touching any
   * provider.
   */
  public static ResendValidationCode newInstance(SessionModel sessionModel) {
    return new ResendValidationCode(sessionModel);
  }
}
