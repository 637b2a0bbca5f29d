/*
 * Yields GetMessageRateRange objects for Dagger. get() obtains a UserModel from the provider kept
 * since construction and forwards it to newInstance, which calls the GetMessageRateRange
 * constructor.
 */
package com.midetec.user.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessageRateRange_Factory implements Factory<GetMessageRateRange> {
  private final Provider<UserModel> userModelProvider;

  public GetMessageRateRange_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public GetMessageRateRange get() {
    // A new GetMessageRateRange is created on every call, and no instance is kept between calls.
    return newInstance(userModelProvider.get());
  }

  public static GetMessageRateRange_Factory create(Provider<UserModel> userModelProvider) {
    return new GetMessageRateRange_Factory(userModelProvider);
  }

  public static GetMessageRateRange newInstance(UserModel userModel) {
    return new GetMessageRateRange(userModel);
  }
}
