/*
 * Builds ActivateReferralCode objects for Dagger. get() pulls a UserModel from the provider stored
 * at construction and hands it to newInstance, which passes it to the ActivateReferralCode
 * constructor.
 */
package com.midetec.user.domain.usecase;

import com.midetec.user.domain.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateReferralCode_Factory implements Factory<ActivateReferralCode> {
  private final Provider<UserModel> userModelProvider;

  public ActivateReferralCode_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public ActivateReferralCode get() {
    // The provider is asked again on every call rather than once at construction.
    return newInstance(userModelProvider.get());
  }

  public static ActivateReferralCode_Factory create(Provider<UserModel> userModelProvider) {
    return new ActivateReferralCode_Factory(userModelProvider);
  }

  public static ActivateReferralCode newInstance(UserModel userModel) {
    return new ActivateReferralCode(userModel);
  }
}
