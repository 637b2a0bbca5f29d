/*
 * Builds an OpenTokModel around one OpenTokApiClient. get() resolves the provider on each call and
 * passes the client to newInstance, while create only wraps the provider.
 */
package com.midetec.opentok.domain.model;

import com.midetec.opentok.data.api.OpenTokApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenTokModel_Factory implements Factory<OpenTokModel> {
  private final Provider<OpenTokApiClient> apiProvider;

  public OpenTokModel_Factory(Provider<OpenTokApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OpenTokModel get() {
    // OpenTokApiClient_Factory can serve as this provider, since it implements
    // Factory<OpenTokApiClient>.
    return newInstance(apiProvider.get());
  }

  public static OpenTokModel_Factory create(Provider<OpenTokApiClient> apiProvider) {
    return new OpenTokModel_Factory(apiProvider);
  }

  public static OpenTokModel newInstance(OpenTokApiClient api) {
    return new OpenTokModel(api);
  }
}
