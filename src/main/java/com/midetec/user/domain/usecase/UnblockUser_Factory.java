/*
 * Creates UnblockUser objects for Dagger. get() takes a UserModel from the provider kept at
 * construction and forwards it to newInstance, which builds the UnblockUser.
 */
package com.midetec.user.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnblockUser_Factory implements Factory<UnblockUser> {
  private final Provider<UserModel> userModelProvider;

  public UnblockUser_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UnblockUser get() {
    // A fresh UnblockUser is built on every call, using whatever UserModel the provider returns.
    return newInstance(userModelProvider.get());
  }

  public static UnblockUser_Factory create(Provider<UserModel> userModelProvider) {
    return new UnblockUser_Factory(userModelProvider);
  }

  public static UnblockUser newInstance(UserModel userModel) {
    return new UnblockUser(userModel);
  }
}
