/*
 * Supplies UploadProfilePhoto use cases built around a ProfileModel taken from the provider held
 * since construction and requested again on each get() call.
 */
package com.midetec.profile.domain.usecase;

import com.midetec.profile.domain.model.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadProfilePhoto_Factory implements Factory<UploadProfilePhoto> {
  private final Provider<ProfileModel> profileModelProvider;

  public UploadProfilePhoto_Factory(Provider<ProfileModel> profileModelProvider) {
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public UploadProfilePhoto get() {
    // The returned UploadProfilePhoto is always new; whether its ProfileModel is shared depends on
    // the provider.
    return newInstance(profileModelProvider.get());
  }

  public static UploadProfilePhoto_Factory create(Provider<ProfileModel> profileModelProvider) {
    return new UploadProfilePhoto_Factory(profileModelProvider);
  }

  public static UploadProfilePhoto newInstance(ProfileModel profileModel) {
    return new UploadProfilePhoto(profileModel);
  }
}
