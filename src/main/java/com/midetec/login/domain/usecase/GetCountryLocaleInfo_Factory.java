/*
 * Produces GetCountryLocaleInfo objects for injection by pulling a ResourcesManager from its
 * provider and passing it to the constructor.
 */
package com.midetec.login.domain.usecase;

import com.midetec.common.android.ResourcesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountryLocaleInfo_Factory implements Factory<GetCountryLocaleInfo> {
  private final Provider<ResourcesManager> resourcesManagerProvider;

  public GetCountryLocaleInfo_Factory(Provider<ResourcesManager> resourcesManagerProvider) {
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public GetCountryLocaleInfo get() {
    // A fresh GetCountryLocaleInfo is built on every call, and the ResourcesManager is fetched at
    // that moment rather than when the factory is constructed.
    return newInstance(resourcesManagerProvider.get());
  }

  public static GetCountryLocaleInfo_Factory create(
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new GetCountryLocaleInfo_Factory(resourcesManagerProvider);
  }

  public static GetCountryLocaleInfo newInstance(ResourcesManager resourcesManager) {
    return new GetCountryLocaleInfo(resourcesManager);
  }
}
