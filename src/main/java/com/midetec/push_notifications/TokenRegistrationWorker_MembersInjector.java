/*
 * Sets the presenter field of a TokenRegistrationWorker after the worker exists. injectMembers
 * takes one presenter from the provider and stores it through the static injectPresenter setter,
 * which writes the field directly.
 */
package com.midetec.push_notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokenRegistrationWorker_MembersInjector implements MembersInjector<TokenRegistrationWorker> {
  private final Provider<TokenRegistrationWorkerPresenter> presenterProvider;

  public TokenRegistrationWorker_MembersInjector(
      Provider<TokenRegistrationWorkerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TokenRegistrationWorker> create(
      Provider<TokenRegistrationWorkerPresenter> presenterProvider) {
    return new TokenRegistrationWorker_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TokenRegistrationWorker instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Stores the presenter without a null check. The assignment compiles only because the field is
   * visible within this package.
   */
  public static void injectPresenter(TokenRegistrationWorker instance,
      TokenRegistrationWorkerPresenter presenter) {
    instance.presenter = presenter;
  }
}
