/*
 * Creates RemoveProfileSocials objects from a ProfileModel provider; get() requests a model and
 * passes it through newInstance, which callers can also use directly.
 */
package com.midetec.profile.domain.usecase;

import com.midetec.profile.domain.model.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveProfileSocials_Factory implements Factory<RemoveProfileSocials> {
  private final Provider<ProfileModel> profileModelProvider;

  public RemoveProfileSocials_Factory(Provider<ProfileModel> profileModelProvider) {
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public RemoveProfileSocials get() {
    return newInstance(profileModelProvider.get());
  }

  /**
   * Each call returns a separate factory wrapping the given provider.
   */
  public static RemoveProfileSocials_Factory create(Provider<ProfileModel> profileModelProvider) {
    return new RemoveProfileSocials_Factory(profileModelProvider);
  }

  public static RemoveProfileSocials newInstance(ProfileModel profileModel) {
    return new RemoveProfileSocials(profileModel);
  }
}
