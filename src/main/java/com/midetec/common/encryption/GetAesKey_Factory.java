/*
 * Gives Dagger new GetAesKey objects. On each get() call it fetches a ResourcesManager from its
 * provider and passes that to the GetAesKey constructor, keeping no instance between calls.
 * create() builds the factory around a provider, and newInstance() bypasses providers entirely.
 */
package com.midetec.common.encryption;

import com.midetec.common.android.ResourcesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAesKey_Factory implements Factory<GetAesKey> {
  private final Provider<ResourcesManager> resourcesManagerProvider;

  public GetAesKey_Factory(Provider<ResourcesManager> resourcesManagerProvider) {
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public GetAesKey get() {
    return new GetAesKey(resourcesManagerProvider.get());
  }

  public static GetAesKey_Factory create(Provider<ResourcesManager> resourcesManagerProvider) {
    return new GetAesKey_Factory(resourcesManagerProvider);
  }

  public static GetAesKey newInstance(ResourcesManager resourcesManager) {
    return new GetAesKey(resourcesManager);
  }
}
