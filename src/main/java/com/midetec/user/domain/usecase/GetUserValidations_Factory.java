/*
 * Provides GetUserValidations objects to Dagger. get() draws a UserModel from the stored provider
 * and hands it to newInstance, which builds a GetUserValidations from it.
 */
package com.midetec.user.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserValidations_Factory implements Factory<GetUserValidations> {
  private final Provider<UserModel> userModelProvider;

  public GetUserValidations_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public GetUserValidations get() {
    // Each call asks the provider anew and returns a freshly constructed GetUserValidations.
    return newInstance(userModelProvider.get());
  }

  public static GetUserValidations_Factory create(Provider<UserModel> userModelProvider) {
    return new GetUserValidations_Factory(userModelProvider);
  }

  public static GetUserValidations newInstance(UserModel userModel) {
    return new GetUserValidations(userModel);
  }
}
