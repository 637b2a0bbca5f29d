/*
 * Builds GetUserFollowers objects for Dagger. get() takes a UserModel from the provider stored in
 * the constructor and passes it to newInstance, which calls the GetUserFollowers constructor.
 */
package com.midetec.user.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserFollowers_Factory implements Factory<GetUserFollowers> {
  private final Provider<UserModel> userModelProvider;

  public GetUserFollowers_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public GetUserFollowers get() {
    // The provider is read on every call, and each call returns a distinct GetUserFollowers.
    return newInstance(userModelProvider.get());
  }

  public static GetUserFollowers_Factory create(Provider<UserModel> userModelProvider) {
    return new GetUserFollowers_Factory(userModelProvider);
  }

  public static GetUserFollowers newInstance(UserModel userModel) {
    return new GetUserFollowers(userModel);
  }
}
