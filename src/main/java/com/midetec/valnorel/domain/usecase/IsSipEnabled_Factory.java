/*
 * Makes IsSipEnabled objects for Dagger, each built around a UserModel taken from the provider the
 * factory was given.
 */
package com.midetec.valnorel.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSipEnabled_Factory implements Factory<IsSipEnabled> {
  private final Provider<UserModel> userModelProvider;

  public IsSipEnabled_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public IsSipEnabled get() {
    // A fresh IsSipEnabled comes back on every call; the factory keeps no instance of its own,
    // only the provider.
    return newInstance(userModelProvider.get());
  }

  public static IsSipEnabled_Factory create(Provider<UserModel> userModelProvider) {
    return new IsSipEnabled_Factory(userModelProvider);
  }

  public static IsSipEnabled newInstance(UserModel userModel) {
    return new IsSipEnabled(userModel);
  }
}
