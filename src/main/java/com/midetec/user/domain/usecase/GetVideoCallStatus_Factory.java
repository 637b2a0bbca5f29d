/*
 * Builds GetVideoCallStatus objects for Dagger. get() pulls a UserModel from the provider kept
 * since construction and passes it to newInstance, which calls the GetVideoCallStatus constructor.
 */
package com.midetec.user.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoCallStatus_Factory implements Factory<GetVideoCallStatus> {
  private final Provider<UserModel> userModelProvider;

  public GetVideoCallStatus_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public GetVideoCallStatus get() {
    return newInstance(userModelProvider.get());
  }

  public static GetVideoCallStatus_Factory create(Provider<UserModel> userModelProvider) {
    return new GetVideoCallStatus_Factory(userModelProvider);
  }

  /**
   * This static method constructs the use case directly from a UserModel the caller already holds.
   */
  public static GetVideoCallStatus newInstance(UserModel userModel) {
    return new GetVideoCallStatus(userModel);
  }
}
