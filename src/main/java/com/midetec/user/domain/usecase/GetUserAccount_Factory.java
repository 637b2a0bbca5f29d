/*
 * Creates GetUserAccount objects for Dagger. get() fetches a UserModel from the stored provider
 * and forwards it to newInstance, which calls the GetUserAccount constructor with it.
 */
package com.midetec.user.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserAccount_Factory implements Factory<GetUserAccount> {
  private final Provider<UserModel> userModelProvider;

  public GetUserAccount_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public GetUserAccount get() {
    // No caching happens here, so every call returns a newly built GetUserAccount.
    return newInstance(userModelProvider.get());
  }

  public static GetUserAccount_Factory create(Provider<UserModel> userModelProvider) {
    return new GetUserAccount_Factory(userModelProvider);
  }

  public static GetUserAccount newInstance(UserModel userModel) {
    return new GetUserAccount(userModel);
  }
}
