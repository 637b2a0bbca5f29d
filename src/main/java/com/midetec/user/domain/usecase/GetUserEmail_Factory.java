/*
 * Produces GetUserEmail objects for Dagger. get() pulls a UserModel from the provider held since
 * construction and hands it to newInstance, which builds the GetUserEmail.
 */
package com.midetec.user.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserEmail_Factory implements Factory<GetUserEmail> {
  private final Provider<UserModel> userModelProvider;

  public GetUserEmail_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public GetUserEmail get() {
    return newInstance(userModelProvider.get());
  }

  public static GetUserEmail_Factory create(Provider<UserModel> userModelProvider) {
    return new GetUserEmail_Factory(userModelProvider);
  }

  /**
   * This static method can be used directly when a UserModel is already at hand.
   */
  public static GetUserEmail newInstance(UserModel userModel) {
    return new GetUserEmail(userModel);
  }
}
