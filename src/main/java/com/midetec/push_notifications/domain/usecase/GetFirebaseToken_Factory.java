/*
 * Dagger factory for GetFirebaseToken, whose only dependency is a FirebaseModel. get resolves the
 * model from its provider on each call, and newInstance wraps a model the caller supplies.
 */
package com.midetec.push_notifications.domain.usecase;

import com.midetec.push_notifications.domain.model.FirebaseModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFirebaseToken_Factory implements Factory<GetFirebaseToken> {
  private final Provider<FirebaseModel> firebaseModelProvider;

  public GetFirebaseToken_Factory(Provider<FirebaseModel> firebaseModelProvider) {
    this.firebaseModelProvider = firebaseModelProvider;
  }

  /**
   * Separate calls may get separate models, depending on how the FirebaseModel provider is bound.
   */
  @Override
  public GetFirebaseToken get() {
    return new GetFirebaseToken(firebaseModelProvider.get());
  }

  public static GetFirebaseToken_Factory create(Provider<FirebaseModel> firebaseModelProvider) {
    return new GetFirebaseToken_Factory(firebaseModelProvider);
  }

  public static GetFirebaseToken newInstance(FirebaseModel firebaseModel) {
    return new GetFirebaseToken(firebaseModel);
  }
}
