package com.midetec.user.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasMidetecProfile_Factory implements Factory<HasMidetecProfile> {
  private final Provider<UserModel> userModelProvider;

  public HasMidetecProfile_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public HasMidetecProfile get() {
    // Each call builds a new HasMidetecProfile. Whether instances share one UserModel depends on
    // how its provider is bound.
    return newInstance(userModelProvider.get());
  }

  public static HasMidetecProfile_Factory create(Provider<UserModel> userModelProvider) {
    return new HasMidetecProfile_Factory(userModelProvider);
  }

  public static HasMidetecProfile newInstance(UserModel userModel) {
    return new HasMidetecProfile(userModel);
  }
}
