/*
 * Builds GetPayments use cases over an EarningsModel, the same dependency GetEarnings takes. The
 * constructor or create stores the provider, and get resolves it and calls newInstance.
 */
package com.midetec.earnings.domain.usecase;

import com.midetec.earnings.domain.model.EarningsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPayments_Factory implements Factory<GetPayments> {
  private final Provider<EarningsModel> earningsModelProvider;

  public GetPayments_Factory(Provider<EarningsModel> earningsModelProvider) {
    this.earningsModelProvider = earningsModelProvider;
  }

  @Override
  public GetPayments get() {
    // A new GetPayments is made on every call, over whatever EarningsModel the provider returns
    // then.
    return newInstance(earningsModelProvider.get());
  }

  public static GetPayments_Factory create(Provider<EarningsModel> earningsModelProvider) {
    return new GetPayments_Factory(earningsModelProvider);
  }

  public static GetPayments newInstance(EarningsModel earningsModel) {
    return new GetPayments(earningsModel);
  }
}
