/*
 * Creates LoginToPhone objects for Dagger. get() fetches a UserModel from the stored provider and
 * forwards it to newInstance, which calls the LoginToPhone constructor.
 */
package com.midetec.user.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginToPhone_Factory implements Factory<LoginToPhone> {
  private final Provider<UserModel> userModelProvider;

  public LoginToPhone_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public LoginToPhone get() {
    // Each call builds a separate LoginToPhone after querying the provider again.
    return newInstance(userModelProvider.get());
  }

  public static LoginToPhone_Factory create(Provider<UserModel> userModelProvider) {
    return new LoginToPhone_Factory(userModelProvider);
  }

  public static LoginToPhone newInstance(UserModel userModel) {
    return new LoginToPhone(userModel);
  }
}
