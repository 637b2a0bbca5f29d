/*
 * Creates DeleteTwitterCredentials objects on demand, resolving their single SessionModel
 * dependency through a Provider each time get() is called.
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.domain.model.SessionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteTwitterCredentials_Factory implements Factory<DeleteTwitterCredentials> {
  private final Provider<SessionModel> sessionModelProvider;

  public DeleteTwitterCredentials_Factory(Provider<SessionModel> sessionModelProvider) {
    this.sessionModelProvider = sessionModelProvider;
  }

  @Override
  public DeleteTwitterCredentials get() {
    // The provider is queried on every call, so whether instances share one SessionModel depends
    // on how that provider is bound.
    return newInstance(sessionModelProvider.get());
  }

  public static DeleteTwitterCredentials_Factory create(
      Provider<SessionModel> sessionModelProvider) {
    return new DeleteTwitterCredentials_Factory(sessionModelProvider);
  }

  public static DeleteTwitterCredentials newInstance(SessionModel sessionModel) {
    return new DeleteTwitterCredentials(sessionModel);
  }
}
