/*
 * Provides GetPhoneStatus objects to Dagger. get() draws a UserModel from the stored provider and
 * hands it to newInstance, which wraps it in a new GetPhoneStatus.
 */
package com.midetec.user.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhoneStatus_Factory implements Factory<GetPhoneStatus> {
  private final Provider<UserModel> userModelProvider;

  public GetPhoneStatus_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public GetPhoneStatus get() {
    return newInstance(userModelProvider.get());
  }

  public static GetPhoneStatus_Factory create(Provider<UserModel> userModelProvider) {
    return new GetPhoneStatus_Factory(userModelProvider);
  }

  /**
   * This static method lets callers build a GetPhoneStatus from a UserModel they already hold,
   * without a provider.
   */
  public static GetPhoneStatus newInstance(UserModel userModel) {
    return new GetPhoneStatus(userModel);
  }
}
