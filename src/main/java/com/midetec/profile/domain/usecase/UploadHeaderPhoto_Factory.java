/*
 * Makes UploadHeaderPhoto use cases by asking the stored ProfileModel provider for a model on
 * every get() and handing it to the constructor through newInstance.
 */
package com.midetec.profile.domain.usecase;

import com.midetec.profile.domain.model.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadHeaderPhoto_Factory implements Factory<UploadHeaderPhoto> {
  private final Provider<ProfileModel> profileModelProvider;

  public UploadHeaderPhoto_Factory(Provider<ProfileModel> profileModelProvider) {
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public UploadHeaderPhoto get() {
    // Each call yields a distinct UploadHeaderPhoto, since this factory caches nothing.
    return newInstance(profileModelProvider.get());
  }

  public static UploadHeaderPhoto_Factory create(Provider<ProfileModel> profileModelProvider) {
    return new UploadHeaderPhoto_Factory(profileModelProvider);
  }

  public static UploadHeaderPhoto newInstance(ProfileModel profileModel) {
    return new UploadHeaderPhoto(profileModel);
  }
}
