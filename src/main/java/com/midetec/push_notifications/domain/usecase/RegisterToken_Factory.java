/*
 * Dagger factory for RegisterToken, which depends only on a FirebaseModel. get fetches the model
 * from its provider whenever it is called, and newInstance accepts a model directly.
 */
package com.midetec.push_notifications.domain.usecase;

import com.midetec.push_notifications.domain.model.FirebaseModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterToken_Factory implements Factory<RegisterToken> {
  private final Provider<FirebaseModel> firebaseModelProvider;

  public RegisterToken_Factory(Provider<FirebaseModel> firebaseModelProvider) {
    this.firebaseModelProvider = firebaseModelProvider;
  }

  /**
   * Builds a new RegisterToken on each call. Whether it shares a model with other use cases
   * depends on the FirebaseModel provider.
   */
  @Override
  public RegisterToken get() {
    return new RegisterToken(firebaseModelProvider.get());
  }

  public static RegisterToken_Factory create(Provider<FirebaseModel> firebaseModelProvider) {
    return new RegisterToken_Factory(firebaseModelProvider);
  }

  public static RegisterToken newInstance(FirebaseModel firebaseModel) {
    return new RegisterToken(firebaseModel);
  }
}
