/*
 * Produces UploadProfileAudio objects: a ProfileModel provider is bound through the constructor or
 * create(), and get() pulls a model from it and builds a new use case.
 */
package com.midetec.profile.domain.usecase;

import com.midetec.profile.domain.model.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadProfileAudio_Factory implements Factory<UploadProfileAudio> {
  private final Provider<ProfileModel> profileModelProvider;

  public UploadProfileAudio_Factory(Provider<ProfileModel> profileModelProvider) {
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public UploadProfileAudio get() {
    return newInstance(profileModelProvider.get());
  }

  public static UploadProfileAudio_Factory create(Provider<ProfileModel> profileModelProvider) {
    return new UploadProfileAudio_Factory(profileModelProvider);
  }

  /**
   * Shared construction step that get() relies on, usable directly when no provider is needed.
   */
  public static UploadProfileAudio newInstance(ProfileModel profileModel) {
    return new UploadProfileAudio(profileModel);
  }
}
