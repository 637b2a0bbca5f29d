/*
 * Supplies SaveIsPendingVerification instances, each built from the SessionModel returned by the
 * held provider when get() is invoked.
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.domain.model.SessionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveIsPendingVerification_Factory implements Factory<SaveIsPendingVerification> {
  /**
   * The only dependency, so replacing this provider changes which SessionModel every later
   * instance receives.
   */
  private final Provider<SessionModel> sessionModelProvider;

  public SaveIsPendingVerification_Factory(Provider<SessionModel> sessionModelProvider) {
    this.sessionModelProvider = sessionModelProvider;
  }

  @Override
  public SaveIsPendingVerification get() {
    // A new object per call, since no instance is cached inside the factory.
    return newInstance(sessionModelProvider.get());
  }

  public static SaveIsPendingVerification_Factory create(
      Provider<SessionModel> sessionModelProvider) {
    return new SaveIsPendingVerification_Factory(sessionModelProvider);
  }

  public static SaveIsPendingVerification newInstance(SessionModel sessionModel) {
    return new SaveIsPendingVerification(sessionModel);
  }
}
