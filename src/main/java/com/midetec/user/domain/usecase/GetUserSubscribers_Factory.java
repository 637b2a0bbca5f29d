/*
 * Supplies GetUserSubscribers objects to Dagger. get() reads a UserModel from the held provider
 * and forwards it to newInstance, which constructs GetUserSubscribers around it.
 */
package com.midetec.user.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserSubscribers_Factory implements Factory<GetUserSubscribers> {
  private final Provider<UserModel> userModelProvider;

  public GetUserSubscribers_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public GetUserSubscribers get() {
    // A new GetUserSubscribers results from each call, built on the UserModel the provider returns
    // at that moment.
    return newInstance(userModelProvider.get());
  }

  public static GetUserSubscribers_Factory create(Provider<UserModel> userModelProvider) {
    return new GetUserSubscribers_Factory(userModelProvider);
  }

  public static GetUserSubscribers newInstance(UserModel userModel) {
    return new GetUserSubscribers(userModel);
  }
}
