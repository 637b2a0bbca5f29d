/*
 * Builds SplashApiClient objects from an ApiClient held behind a Provider. get calls the Provider
 * on each call and hands the result to newInstance, which only invokes the constructor. create
 * wraps a Provider in this factory, and callers that already hold an ApiClient can call
 * newInstance directly.
 */
package com.midetec.splash.data.api;

import com.midetec.common.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashApiClient_Factory implements Factory<SplashApiClient> {
  private final Provider<ApiClient> apiClientProvider;

  public SplashApiClient_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SplashApiClient get() {
    return newInstance(apiClientProvider.get());
  }

  public static SplashApiClient_Factory create(Provider<ApiClient> apiClientProvider) {
    return new SplashApiClient_Factory(apiClientProvider);
  }

  public static SplashApiClient newInstance(ApiClient apiClient) {
    return new SplashApiClient(apiClient);
  }
}
