/*
 * Builds DeleteAccount use cases for injection, taking a UserModel from the stored provider each
 * time get is called and passing it to the constructor through newInstance.
 */
package com.midetec.settings.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccount_Factory implements Factory<DeleteAccount> {
  private final Provider<UserModel> userModelProvider;

  public DeleteAccount_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public DeleteAccount get() {
    // Each call constructs a fresh DeleteAccount, even if the provider hands back the same
    // UserModel.
    return newInstance(userModelProvider.get());
  }

  public static DeleteAccount_Factory create(Provider<UserModel> userModelProvider) {
    return new DeleteAccount_Factory(userModelProvider);
  }

  public static DeleteAccount newInstance(UserModel userModel) {
    return new DeleteAccount(userModel);
  }
}
