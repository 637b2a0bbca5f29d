/*
 * Supplies GetDeleteAccountReasons instances to the injection graph: get asks the UserModel
 * provider for a model and hands it to newInstance, the only place the constructor is called.
 */
package com.midetec.settings.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeleteAccountReasons_Factory implements Factory<GetDeleteAccountReasons> {
  private final Provider<UserModel> userModelProvider;

  public GetDeleteAccountReasons_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public GetDeleteAccountReasons get() {
    return newInstance(userModelProvider.get());
  }

  public static GetDeleteAccountReasons_Factory create(Provider<UserModel> userModelProvider) {
    return new GetDeleteAccountReasons_Factory(userModelProvider);
  }

  /**
   * Static, so code that already holds a UserModel can build the use case without a provider.
   */
  public static GetDeleteAccountReasons newInstance(UserModel userModel) {
    return new GetDeleteAccountReasons(userModel);
  }
}
