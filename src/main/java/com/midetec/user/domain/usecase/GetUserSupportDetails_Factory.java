/*
 * Creates GetUserSupportDetails objects for Dagger. get() fetches a UserModel from the provider
 * captured at construction and passes it to newInstance, which calls the GetUserSupportDetails
 * constructor with it.
 */
package com.midetec.user.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserSupportDetails_Factory implements Factory<GetUserSupportDetails> {
  private final Provider<UserModel> userModelProvider;

  public GetUserSupportDetails_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public GetUserSupportDetails get() {
    // Nothing is cached between calls, so each call builds a separate GetUserSupportDetails and
    // queries the provider again.
    return newInstance(userModelProvider.get());
  }

  public static GetUserSupportDetails_Factory create(Provider<UserModel> userModelProvider) {
    return new GetUserSupportDetails_Factory(userModelProvider);
  }

  public static GetUserSupportDetails newInstance(UserModel userModel) {
    return new GetUserSupportDetails(userModel);
  }
}
