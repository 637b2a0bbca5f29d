/*
 * Turns a ProfileModel provider into GetSubscriptionBundle instances: the constructor or create()
 * binds the provider, and each get() call fetches a model and constructs a new use case.
 */
package com.midetec.profile.domain.usecase;

import com.midetec.profile.domain.model.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubscriptionBundle_Factory implements Factory<GetSubscriptionBundle> {
  private final Provider<ProfileModel> profileModelProvider;

  public GetSubscriptionBundle_Factory(Provider<ProfileModel> profileModelProvider) {
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public GetSubscriptionBundle get() {
    return newInstance(profileModelProvider.get());
  }

  public static GetSubscriptionBundle_Factory create(Provider<ProfileModel> profileModelProvider) {
    return new GetSubscriptionBundle_Factory(profileModelProvider);
  }

  /**
   * Same construction that get() uses, available when a ProfileModel is already in hand.
   */
  public static GetSubscriptionBundle newInstance(ProfileModel profileModel) {
    return new GetSubscriptionBundle(profileModel);
  }
}
