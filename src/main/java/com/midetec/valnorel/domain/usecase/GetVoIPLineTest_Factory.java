/*
 * Dagger factory for GetVoIPLineTest: it stores a UserModel provider and, on get(), resolves it
 * and hands the model to newInstance, which invokes the constructor directly.
 */
package com.midetec.valnorel.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVoIPLineTest_Factory implements Factory<GetVoIPLineTest> {
  private final Provider<UserModel> userModelProvider;

  public GetVoIPLineTest_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public GetVoIPLineTest get() {
    return newInstance(userModelProvider.get());
  }

  public static GetVoIPLineTest_Factory create(Provider<UserModel> userModelProvider) {
    return new GetVoIPLineTest_Factory(userModelProvider);
  }

  /**
   * Because this method is static, any caller with its own UserModel can build the object without
   * a provider.
   */
  public static GetVoIPLineTest newInstance(UserModel userModel) {
    return new GetVoIPLineTest(userModel);
  }
}
