/*
 * Builds GetSipCredentials for Dagger from a UserModel provider. create wraps the provider, get()
 * resolves it, and newInstance does the construction, so callers that already hold a UserModel can
 * skip the provider.
 */
package com.midetec.valnorel.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSipCredentials_Factory implements Factory<GetSipCredentials> {
  private final Provider<UserModel> userModelProvider;

  public GetSipCredentials_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public GetSipCredentials get() {
    // Nothing is cached here: each call resolves the provider and returns a fresh object.
    return newInstance(userModelProvider.get());
  }

  public static GetSipCredentials_Factory create(Provider<UserModel> userModelProvider) {
    return new GetSipCredentials_Factory(userModelProvider);
  }

  public static GetSipCredentials newInstance(UserModel userModel) {
    return new GetSipCredentials(userModel);
  }
}
