/*
 * Supplies GetSubscribersFollowersCount objects to Dagger. get() takes a UserModel from the
 * provider kept at construction and passes it to newInstance, which constructs the use case.
 * create() wraps the same constructor as a static call.
 */
package com.midetec.user.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubscribersFollowersCount_Factory implements Factory<GetSubscribersFollowersCount> {
  private final Provider<UserModel> userModelProvider;

  public GetSubscribersFollowersCount_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public GetSubscribersFollowersCount get() {
    // Each call constructs a fresh GetSubscribersFollowersCount and asks the provider again for
    // its UserModel.
    return newInstance(userModelProvider.get());
  }

  public static GetSubscribersFollowersCount_Factory create(
      Provider<UserModel> userModelProvider) {
    return new GetSubscribersFollowersCount_Factory(userModelProvider);
  }

  public static GetSubscribersFollowersCount newInstance(UserModel userModel) {
    return new GetSubscribersFollowersCount(userModel);
  }
}
