/*
 * Makes GetProfileStrength objects on request, pulling a ProfileModel from the provider held since
 * construction and passing it to the constructor via newInstance.
 */
package com.midetec.profile.domain.usecase;

import com.midetec.profile.domain.model.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileStrength_Factory implements Factory<GetProfileStrength> {
  private final Provider<ProfileModel> profileModelProvider;

  public GetProfileStrength_Factory(Provider<ProfileModel> profileModelProvider) {
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public GetProfileStrength get() {
    // The provider is consulted on each call, so this factory caches no GetProfileStrength.
    return newInstance(profileModelProvider.get());
  }

  public static GetProfileStrength_Factory create(Provider<ProfileModel> profileModelProvider) {
    return new GetProfileStrength_Factory(profileModelProvider);
  }

  public static GetProfileStrength newInstance(ProfileModel profileModel) {
    return new GetProfileStrength(profileModel);
  }
}
