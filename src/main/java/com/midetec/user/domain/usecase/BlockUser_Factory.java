/*
 * Produces BlockUser objects for Dagger. get() takes a UserModel from the stored provider and
 * routes it through newInstance, which calls the BlockUser constructor.
 */
package com.midetec.user.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockUser_Factory implements Factory<BlockUser> {
  private final Provider<UserModel> userModelProvider;

  public BlockUser_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public BlockUser get() {
    // Each call builds a new BlockUser around whatever UserModel the provider returns at that
    // moment.
    return newInstance(userModelProvider.get());
  }

  public static BlockUser_Factory create(Provider<UserModel> userModelProvider) {
    return new BlockUser_Factory(userModelProvider);
  }

  public static BlockUser newInstance(UserModel userModel) {
    return new BlockUser(userModel);
  }
}
