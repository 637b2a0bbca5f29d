/*
 * Produces SaveVerificationCode use cases by resolving a SessionModel from its provider at each
 * get() call and passing it to the constructor.
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.domain.model.SessionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveVerificationCode_Factory implements Factory<SaveVerificationCode> {
  private final Provider<SessionModel> sessionModelProvider;

  public SaveVerificationCode_Factory(Provider<SessionModel> sessionModelProvider) {
    this.sessionModelProvider = sessionModelProvider;
  }

  @Override
  public SaveVerificationCode get() {
    return newInstance(sessionModelProvider.get());
  }

  /**
   * The static counterpart to the constructor; it stores the provider and does nothing else.
   */
  public static SaveVerificationCode_Factory create(Provider<SessionModel> sessionModelProvider) {
    return new SaveVerificationCode_Factory(sessionModelProvider);
  }

  public static SaveVerificationCode newInstance(SessionModel sessionModel) {
    return new SaveVerificationCode(sessionModel);
  }
}
