/*
 * Creates DeleteAudioProfile use cases on demand: the factory stores a ProfileModel provider, and
 * each get() asks it for a model and hands that to newInstance.
 */
package com.midetec.profile.domain.usecase;

import com.midetec.profile.domain.model.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAudioProfile_Factory implements Factory<DeleteAudioProfile> {
  private final Provider<ProfileModel> profileModelProvider;

  public DeleteAudioProfile_Factory(Provider<ProfileModel> profileModelProvider) {
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public DeleteAudioProfile get() {
    return newInstance(profileModelProvider.get());
  }

  /**
   * Returns a new factory bound to the given provider; newInstance can be called directly when a
   * ProfileModel is already at hand.
   */
  public static DeleteAudioProfile_Factory create(Provider<ProfileModel> profileModelProvider) {
    return new DeleteAudioProfile_Factory(profileModelProvider);
  }

  public static DeleteAudioProfile newInstance(ProfileModel profileModel) {
    return new DeleteAudioProfile(profileModel);
  }
}
