/*
 * Builds a HelpViewModelFactory from a ResourcesManager that is supplied through a Provider. The
 * constructor and create only store that provider, and each call to get resolves it and passes the
 * result to newInstance, which runs the HelpViewModelFactory constructor.
 */
package com.midetec.help.di;

import com.midetec.common.android.ResourcesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger Factory class used to create new instances of {@link HelpViewModelFactory}.
 */
public final class HelpViewModelFactory_Factory implements Factory<HelpViewModelFactory> {
  private final Provider<ResourcesManager> resourcesManagerProvider;

  public HelpViewModelFactory_Factory(Provider<ResourcesManager> resourcesManagerProvider) {
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public HelpViewModelFactory get() {
    // The provider is asked again on every call, and newInstance always uses new, so two calls
    // give two distinct factories.
    return newInstance(resourcesManagerProvider.get());
  }

  public static HelpViewModelFactory_Factory create(
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new HelpViewModelFactory_Factory(resourcesManagerProvider);
  }

  public static HelpViewModelFactory newInstance(ResourcesManager resourcesManager) {
    return new HelpViewModelFactory(resourcesManager);
  }
}
