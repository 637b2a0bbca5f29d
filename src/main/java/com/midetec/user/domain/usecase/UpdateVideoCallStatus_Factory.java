/*
 * Builds UpdateVideoCallStatus objects for Dagger. get() fetches a UserModel from the stored
 * provider and passes it to newInstance, which calls the UpdateVideoCallStatus constructor with
 * it.
 */
package com.midetec.user.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateVideoCallStatus_Factory implements Factory<UpdateVideoCallStatus> {
  private final Provider<UserModel> userModelProvider;

  public UpdateVideoCallStatus_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UpdateVideoCallStatus get() {
    // The provider is consulted on each call, so no UpdateVideoCallStatus instance is reused
    // between calls.
    return newInstance(userModelProvider.get());
  }

  public static UpdateVideoCallStatus_Factory create(Provider<UserModel> userModelProvider) {
    return new UpdateVideoCallStatus_Factory(userModelProvider);
  }

  public static UpdateVideoCallStatus newInstance(UserModel userModel) {
    return new UpdateVideoCallStatus(userModel);
  }
}
