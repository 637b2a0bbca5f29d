/*
 * Builds SendTwitterCallback objects for injection, passing each one the SessionModel obtained
 * from the stored provider during get().
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.domain.model.SessionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendTwitterCallback_Factory implements Factory<SendTwitterCallback> {
  private final Provider<SessionModel> sessionModelProvider;

  public SendTwitterCallback_Factory(Provider<SessionModel> sessionModelProvider) {
    this.sessionModelProvider = sessionModelProvider;
  }

  @Override
  public SendTwitterCallback get() {
    // Each call constructs a fresh SendTwitterCallback, and a null from the provider would be
    // passed on unchecked.
    return newInstance(sessionModelProvider.get());
  }

  public static SendTwitterCallback_Factory create(Provider<SessionModel> sessionModelProvider) {
    return new SendTwitterCallback_Factory(sessionModelProvider);
  }

  public static SendTwitterCallback newInstance(SessionModel sessionModel) {
    return new SendTwitterCallback(sessionModel);
  }
}
