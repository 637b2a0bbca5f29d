/*
 * Builds EarningsModel objects from an EarningsApiClient provider, which is stored at construction
 * and resolved on each get. Callers that already hold a client can pass it to newInstance instead.
 */
package com.midetec.earnings.domain.model;

import com.midetec.earnings.data.api.EarningsApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarningsModel_Factory implements Factory<EarningsModel> {
  private final Provider<EarningsApiClient> apiProvider;

  public EarningsModel_Factory(Provider<EarningsApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EarningsModel get() {
    return newInstance(apiProvider.get());
  }

  public static EarningsModel_Factory create(Provider<EarningsApiClient> apiProvider) {
    return new EarningsModel_Factory(apiProvider);
  }

  public static EarningsModel newInstance(EarningsApiClient api) {
    return new EarningsModel(api);
  }
}
