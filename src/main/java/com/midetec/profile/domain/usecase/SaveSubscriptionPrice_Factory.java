/*
 * Builds SaveSubscriptionPrice use cases: the stored ProfileModel provider is queried inside
 * get(), and the model it returns goes straight to the constructor through newInstance.
 */
package com.midetec.profile.domain.usecase;

import com.midetec.profile.domain.model.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSubscriptionPrice_Factory implements Factory<SaveSubscriptionPrice> {
  private final Provider<ProfileModel> profileModelProvider;

  public SaveSubscriptionPrice_Factory(Provider<ProfileModel> profileModelProvider) {
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public SaveSubscriptionPrice get() {
    // Creation is deferred until here, so the provider is not touched while the factory is being
    // built.
    return newInstance(profileModelProvider.get());
  }

  public static SaveSubscriptionPrice_Factory create(Provider<ProfileModel> profileModelProvider) {
    return new SaveSubscriptionPrice_Factory(profileModelProvider);
  }

  public static SaveSubscriptionPrice newInstance(ProfileModel profileModel) {
    return new SaveSubscriptionPrice(profileModel);
  }
}
