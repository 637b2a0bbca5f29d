/*
 * Builds GetStoredUserAccount objects for Dagger. get() reads a UserModel from the provider saved
 * in the constructor and passes it to newInstance, which calls the GetStoredUserAccount
 * constructor.
 */
package com.midetec.user.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoredUserAccount_Factory implements Factory<GetStoredUserAccount> {
  private final Provider<UserModel> userModelProvider;

  public GetStoredUserAccount_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public GetStoredUserAccount get() {
    // The provider is consulted on each call, so every returned GetStoredUserAccount is a separate
    // object.
    return newInstance(userModelProvider.get());
  }

  public static GetStoredUserAccount_Factory create(Provider<UserModel> userModelProvider) {
    return new GetStoredUserAccount_Factory(userModelProvider);
  }

  public static GetStoredUserAccount newInstance(UserModel userModel) {
    return new GetStoredUserAccount(userModel);
  }
}
