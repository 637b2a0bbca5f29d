/*
 * Builds EarningsApiClient instances on demand: the constructor or create stores an ApiClient
 * provider, and each get call resolves it and passes the result to newInstance.
 */
package com.midetec.earnings.data.api;

import com.midetec.common.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarningsApiClient_Factory implements Factory<EarningsApiClient> {
  private final Provider<ApiClient> apiClientProvider;

  public EarningsApiClient_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public EarningsApiClient get() {
    // A new EarningsApiClient is made on every call, and the ApiClient inside it is whatever the
    // provider returns at that moment.
    return newInstance(apiClientProvider.get());
  }

  public static EarningsApiClient_Factory create(Provider<ApiClient> apiClientProvider) {
    return new EarningsApiClient_Factory(apiClientProvider);
  }

  public static EarningsApiClient newInstance(ApiClient apiClient) {
    return new EarningsApiClient(apiClient);
  }
}
