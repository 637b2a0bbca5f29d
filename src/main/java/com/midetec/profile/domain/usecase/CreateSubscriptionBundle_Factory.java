/*
 * Supplies CreateSubscriptionBundle objects, each wrapping a ProfileModel drawn from the provider
 * given at construction; get() and newInstance share one construction path, so the use case is
 * created only when asked for.
 */
package com.midetec.profile.domain.usecase;

import com.midetec.profile.domain.model.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateSubscriptionBundle_Factory implements Factory<CreateSubscriptionBundle> {
  private final Provider<ProfileModel> profileModelProvider;

  public CreateSubscriptionBundle_Factory(Provider<ProfileModel> profileModelProvider) {
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public CreateSubscriptionBundle get() {
    // A fresh CreateSubscriptionBundle is made per call, even if the provider returns the same
    // ProfileModel.
    return newInstance(profileModelProvider.get());
  }

  public static CreateSubscriptionBundle_Factory create(
      Provider<ProfileModel> profileModelProvider) {
    return new CreateSubscriptionBundle_Factory(profileModelProvider);
  }

  public static CreateSubscriptionBundle newInstance(ProfileModel profileModel) {
    return new CreateSubscriptionBundle(profileModel);
  }
}
