/*
 * Builds SetAwayStatus objects for Dagger. get() obtains a UserModel from the provider captured in
 * the constructor and passes it to newInstance, which constructs SetAwayStatus around it.
 */
package com.midetec.user.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAwayStatus_Factory implements Factory<SetAwayStatus> {
  private final Provider<UserModel> userModelProvider;

  public SetAwayStatus_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public SetAwayStatus get() {
    // Nothing is cached, so every call yields a new SetAwayStatus.
    return newInstance(userModelProvider.get());
  }

  public static SetAwayStatus_Factory create(Provider<UserModel> userModelProvider) {
    return new SetAwayStatus_Factory(userModelProvider);
  }

  public static SetAwayStatus newInstance(UserModel userModel) {
    return new SetAwayStatus(userModel);
  }
}
