/*
 * Supplies UpdateProfileSocials objects, each built on a ProfileModel obtained from the provider
 * when get() is invoked rather than when the factory is made.
 */
package com.midetec.profile.domain.usecase;

import com.midetec.profile.domain.model.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileSocials_Factory implements Factory<UpdateProfileSocials> {
  private final Provider<ProfileModel> profileModelProvider;

  public UpdateProfileSocials_Factory(Provider<ProfileModel> profileModelProvider) {
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public UpdateProfileSocials get() {
    return newInstance(profileModelProvider.get());
  }

  public static UpdateProfileSocials_Factory create(Provider<ProfileModel> profileModelProvider) {
    return new UpdateProfileSocials_Factory(profileModelProvider);
  }

  /**
   * Lets callers that already hold a ProfileModel build the use case without a provider.
   */
  public static UpdateProfileSocials newInstance(ProfileModel profileModel) {
    return new UpdateProfileSocials(profileModel);
  }
}
