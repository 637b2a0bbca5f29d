/*
 * Provides DeleteSubscriptionBundle instances built around a ProfileModel; the model comes from
 * the provider captured in the constructor and is requested from it again on every get().
 */
package com.midetec.profile.domain.usecase;

import com.midetec.profile.domain.model.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSubscriptionBundle_Factory implements Factory<DeleteSubscriptionBundle> {
  private final Provider<ProfileModel> profileModelProvider;

  public DeleteSubscriptionBundle_Factory(Provider<ProfileModel> profileModelProvider) {
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public DeleteSubscriptionBundle get() {
    // Whether the model is shared across calls depends on the provider; the returned use case
    // itself is always newly constructed.
    return newInstance(profileModelProvider.get());
  }

  public static DeleteSubscriptionBundle_Factory create(Provider<ProfileModel> profileModelProvider) {
    return new DeleteSubscriptionBundle_Factory(profileModelProvider);
  }

  public static DeleteSubscriptionBundle newInstance(ProfileModel profileModel) {
    return new DeleteSubscriptionBundle(profileModel);
  }
}
