/*
 * Produces PaymentDetailsViewModelFactory instances whose only dependency is a ResourcesManager.
 * The constructor or create keeps the provider, and get resolves it and forwards it to
 * newInstance.
 */
package com.midetec.earnings.di;

import com.midetec.common.android.ResourcesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDetailsViewModelFactory_Factory implements Factory<PaymentDetailsViewModelFactory> {
  private final Provider<ResourcesManager> resourcesManagerProvider;

  public PaymentDetailsViewModelFactory_Factory(
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public PaymentDetailsViewModelFactory get() {
    // The ResourcesManager is fetched on each call, so each returned factory gets whatever the
    // provider yields at that moment.
    return newInstance(resourcesManagerProvider.get());
  }

  public static PaymentDetailsViewModelFactory_Factory create(
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new PaymentDetailsViewModelFactory_Factory(resourcesManagerProvider);
  }

  public static PaymentDetailsViewModelFactory newInstance(ResourcesManager resourcesManager) {
    return new PaymentDetailsViewModelFactory(resourcesManager);
  }
}
