/*
 * Produces UpdateProfileBio use cases, drawing one ProfileModel from the held provider per get()
 * call and passing it to the constructor.
 */
package com.midetec.profile.domain.usecase;

import com.midetec.profile.domain.model.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileBio_Factory implements Factory<UpdateProfileBio> {
  private final Provider<ProfileModel> profileModelProvider;

  public UpdateProfileBio_Factory(Provider<ProfileModel> profileModelProvider) {
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public UpdateProfileBio get() {
    return newInstance(profileModelProvider.get());
  }

  /**
   * Returns a new factory rather than a shared one, because each factory is tied to its own
   * provider.
   */
  public static UpdateProfileBio_Factory create(Provider<ProfileModel> profileModelProvider) {
    return new UpdateProfileBio_Factory(profileModelProvider);
  }

  public static UpdateProfileBio newInstance(ProfileModel profileModel) {
    return new UpdateProfileBio(profileModel);
  }
}
