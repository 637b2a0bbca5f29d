/*
 * Supplies IsSubscriptionBundleActive use cases, each holding a ProfileModel fetched from the
 * provider bound when the factory was built.
 */
package com.midetec.profile.domain.usecase;

import com.midetec.profile.domain.model.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSubscriptionBundleActive_Factory implements Factory<IsSubscriptionBundleActive> {
  private final Provider<ProfileModel> profileModelProvider;

  public IsSubscriptionBundleActive_Factory(Provider<ProfileModel> profileModelProvider) {
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public IsSubscriptionBundleActive get() {
    // No caching occurs here; every call builds a new object, and the ProfileModel it receives is
    // whatever the provider yields at that moment.
    return newInstance(profileModelProvider.get());
  }

  public static IsSubscriptionBundleActive_Factory create(
      Provider<ProfileModel> profileModelProvider) {
    return new IsSubscriptionBundleActive_Factory(profileModelProvider);
  }

  public static IsSubscriptionBundleActive newInstance(ProfileModel profileModel) {
    return new IsSubscriptionBundleActive(profileModel);
  }
}
