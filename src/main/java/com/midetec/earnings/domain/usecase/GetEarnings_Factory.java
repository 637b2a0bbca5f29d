/*
 * Builds GetEarnings use cases backed by an EarningsModel. The provider kept by the constructor or
 * create is resolved on each get and handed to newInstance.
 */
package com.midetec.earnings.domain.usecase;

import com.midetec.earnings.domain.model.EarningsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEarnings_Factory implements Factory<GetEarnings> {
  private final Provider<EarningsModel> earningsModelProvider;

  public GetEarnings_Factory(Provider<EarningsModel> earningsModelProvider) {
    this.earningsModelProvider = earningsModelProvider;
  }

  @Override
  public GetEarnings get() {
    // The provider is asked again on each call, so two GetEarnings objects share an EarningsModel
    // only if the provider returns the same one.
    return newInstance(earningsModelProvider.get());
  }

  public static GetEarnings_Factory create(Provider<EarningsModel> earningsModelProvider) {
    return new GetEarnings_Factory(earningsModelProvider);
  }

  public static GetEarnings newInstance(EarningsModel earningsModel) {
    return new GetEarnings(earningsModel);
  }
}
