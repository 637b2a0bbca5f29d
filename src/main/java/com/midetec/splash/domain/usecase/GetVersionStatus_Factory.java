/*
 * Supplies GetVersionStatus use cases, each wrapping a SplashModel. get calls the SplashModel
 * Provider on each call and passes the result to newInstance, which invokes the constructor.
 * create builds the factory from a Provider, and newInstance serves callers that already hold a
 * SplashModel.
 */
package com.midetec.splash.domain.usecase;

import com.midetec.splash.domain.model.SplashModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVersionStatus_Factory implements Factory<GetVersionStatus> {
  private final Provider<SplashModel> splashModelProvider;

  public GetVersionStatus_Factory(Provider<SplashModel> splashModelProvider) {
    this.splashModelProvider = splashModelProvider;
  }

  @Override
  public GetVersionStatus get() {
    return newInstance(splashModelProvider.get());
  }

  public static GetVersionStatus_Factory create(Provider<SplashModel> splashModelProvider) {
    return new GetVersionStatus_Factory(splashModelProvider);
  }

  public static GetVersionStatus newInstance(SplashModel splashModel) {
    return new GetVersionStatus(splashModel);
  }
}
