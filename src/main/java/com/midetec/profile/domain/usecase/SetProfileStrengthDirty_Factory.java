/*
 * Supplies SetProfileStrengthDirty objects wrapped around a ProfileModel, which is fetched from
 * the provider captured at construction each time get() is called.
 */
package com.midetec.profile.domain.usecase;

import com.midetec.profile.domain.model.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetProfileStrengthDirty_Factory implements Factory<SetProfileStrengthDirty> {
  private final Provider<ProfileModel> profileModelProvider;

  public SetProfileStrengthDirty_Factory(Provider<ProfileModel> profileModelProvider) {
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public SetProfileStrengthDirty get() {
    return newInstance(profileModelProvider.get());
  }

  public static SetProfileStrengthDirty_Factory create(
      Provider<ProfileModel> profileModelProvider) {
    return new SetProfileStrengthDirty_Factory(profileModelProvider);
  }

  /**
   * The only place the use case is constructed; get() routes through it, so any change to the
   * constructor's arguments lands here.
   */
  public static SetProfileStrengthDirty newInstance(ProfileModel profileModel) {
    return new SetProfileStrengthDirty(profileModel);
  }
}
