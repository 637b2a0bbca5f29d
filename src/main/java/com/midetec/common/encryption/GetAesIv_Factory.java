/*
 * Supplies GetAesIv objects to Dagger. Each get() pulls a ResourcesManager from the held provider
 * and builds a new GetAesIv around it, so no instance is cached. create() wraps a provider, while
 * newInstance() builds from a ready ResourcesManager.
 */
package com.midetec.common.encryption;

import com.midetec.common.android.ResourcesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAesIv_Factory implements Factory<GetAesIv> {
  private final Provider<ResourcesManager> resourcesManagerProvider;

  public GetAesIv_Factory(Provider<ResourcesManager> resourcesManagerProvider) {
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public GetAesIv get() {
    return new GetAesIv(resourcesManagerProvider.get());
  }

  public static GetAesIv_Factory create(Provider<ResourcesManager> resourcesManagerProvider) {
    return new GetAesIv_Factory(resourcesManagerProvider);
  }

  public static GetAesIv newInstance(ResourcesManager resourcesManager) {
    return new GetAesIv(resourcesManager);
  }
}
