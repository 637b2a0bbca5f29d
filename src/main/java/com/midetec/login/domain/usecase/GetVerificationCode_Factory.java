/*
 * Builds GetVerificationCode use cases for injection by resolving one SessionModel per get() call
 * and forwarding it to the constructor.
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.domain.model.SessionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVerificationCode_Factory implements Factory<GetVerificationCode> {
  /**
   * Resolved lazily, so the factory never holds a SessionModel itself.
   */
  private final Provider<SessionModel> sessionModelProvider;

  public GetVerificationCode_Factory(Provider<SessionModel> sessionModelProvider) {
    this.sessionModelProvider = sessionModelProvider;
  }

  @Override
  public GetVerificationCode get() {
    return newInstance(sessionModelProvider.get());
  }

  public static GetVerificationCode_Factory create(Provider<SessionModel> sessionModelProvider) {
    return new GetVerificationCode_Factory(sessionModelProvider);
  }

  /**
   * Used by get(), and also open to callers that already hold a SessionModel.
   */
  public static GetVerificationCode newInstance(SessionModel sessionModel) {
    return new GetVerificationCode(sessionModel);
  }
}
