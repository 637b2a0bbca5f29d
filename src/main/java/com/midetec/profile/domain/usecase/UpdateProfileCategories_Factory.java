/*
 * Creates UpdateProfileCategories instances from a ProfileModel provider stored on construction;
 * get() fetches a model and defers to newInstance, which performs the actual construction.
 */
package com.midetec.profile.domain.usecase;

import com.midetec.profile.domain.model.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileCategories_Factory implements Factory<UpdateProfileCategories> {
  private final Provider<ProfileModel> profileModelProvider;

  public UpdateProfileCategories_Factory(Provider<ProfileModel> profileModelProvider) {
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public UpdateProfileCategories get() {
    // A new UpdateProfileCategories comes back on every call; whether the model is shared depends
    // on the provider.
    return newInstance(profileModelProvider.get());
  }

  public static UpdateProfileCategories_Factory create(
      Provider<ProfileModel> profileModelProvider) {
    return new UpdateProfileCategories_Factory(profileModelProvider);
  }

  public static UpdateProfileCategories newInstance(ProfileModel profileModel) {
    return new UpdateProfileCategories(profileModel);
  }
}
