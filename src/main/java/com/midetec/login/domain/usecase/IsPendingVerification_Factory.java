/*
 * Produces IsPendingVerification instances, each constructed with the SessionModel returned by the
 * stored provider when get() is invoked.
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.domain.model.SessionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPendingVerification_Factory implements Factory<IsPendingVerification> {
  private final Provider<SessionModel> sessionModelProvider;

  public IsPendingVerification_Factory(Provider<SessionModel> sessionModelProvider) {
    this.sessionModelProvider = sessionModelProvider;
  }

  @Override
  public IsPendingVerification get() {
    // Returns a newly constructed object every time, so instances share state only through the
    // SessionModel the provider supplies.
    return newInstance(sessionModelProvider.get());
  }

  public static IsPendingVerification_Factory create(Provider<SessionModel> sessionModelProvider) {
    return new IsPendingVerification_Factory(sessionModelProvider);
  }

  public static IsPendingVerification newInstance(SessionModel sessionModel) {
    return new IsPendingVerification(sessionModel);
  }
}
