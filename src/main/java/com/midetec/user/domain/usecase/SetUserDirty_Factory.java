/*
 * Supplies SetUserDirty objects to Dagger. get() reads a UserModel from the held provider and
 * hands it to newInstance, which calls the SetUserDirty constructor.
 */
package com.midetec.user.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUserDirty_Factory implements Factory<SetUserDirty> {
  private final Provider<UserModel> userModelProvider;

  public SetUserDirty_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public SetUserDirty get() {
    // The provider is queried anew on each call, and each call returns a distinct SetUserDirty.
    return newInstance(userModelProvider.get());
  }

  public static SetUserDirty_Factory create(Provider<UserModel> userModelProvider) {
    return new SetUserDirty_Factory(userModelProvider);
  }

  public static SetUserDirty newInstance(UserModel userModel) {
    return new SetUserDirty(userModel);
  }
}
