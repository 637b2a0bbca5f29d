/*
 * Dagger factory for UpdateFirebaseToken, built around a single FirebaseModel. The messaging
 * service injector and the presenter factory both request this use case through providers.
 */
package com.midetec.push_notifications.domain.usecase;

import com.midetec.push_notifications.domain.model.FirebaseModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFirebaseToken_Factory implements Factory<UpdateFirebaseToken> {
  private final Provider<FirebaseModel> firebaseModelProvider;

  public UpdateFirebaseToken_Factory(Provider<FirebaseModel> firebaseModelProvider) {
    this.firebaseModelProvider = firebaseModelProvider;
  }

  /**
   * The model is resolved from its provider at each call, so every call returns a distinct
   * UpdateFirebaseToken.
   */
  @Override
  public UpdateFirebaseToken get() {
    return new UpdateFirebaseToken(firebaseModelProvider.get());
  }

  public static UpdateFirebaseToken_Factory create(Provider<FirebaseModel> firebaseModelProvider) {
    return new UpdateFirebaseToken_Factory(firebaseModelProvider);
  }

  /**
   * Wraps a model the caller already has, with no provider lookup.
   */
  public static UpdateFirebaseToken newInstance(FirebaseModel firebaseModel) {
    return new UpdateFirebaseToken(firebaseModel);
  }
}
