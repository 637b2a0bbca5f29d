/*
 * Supplies GetProfileInfo use cases, each built from a ProfileModel obtained through the stored
 * provider when get() runs.
 */
package com.midetec.profile.domain.usecase;

import com.midetec.profile.domain.model.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileInfo_Factory implements Factory<GetProfileInfo> {
  private final Provider<ProfileModel> profileModelProvider;

  public GetProfileInfo_Factory(Provider<ProfileModel> profileModelProvider) {
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public GetProfileInfo get() {
    return newInstance(profileModelProvider.get());
  }

  public static GetProfileInfo_Factory create(Provider<ProfileModel> profileModelProvider) {
    return new GetProfileInfo_Factory(profileModelProvider);
  }

  /**
   * Direct construction path that get() also uses; passing a ProfileModel here skips the provider
   * entirely.
   */
  public static GetProfileInfo newInstance(ProfileModel profileModel) {
    return new GetProfileInfo(profileModel);
  }
}
