/*
 * Supplies SplashModel objects built on a SplashApiClient. get asks the stored Provider for a
 * client on each call and routes it through newInstance, which is the plain constructor call.
 * Callers that already hold a client can use newInstance directly, and create only wraps a
 * Provider in this factory.
 */
package com.midetec.splash.domain.model;

import com.midetec.splash.data.api.SplashApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModel_Factory implements Factory<SplashModel> {
  private final Provider<SplashApiClient> apiProvider;

  public SplashModel_Factory(Provider<SplashApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SplashModel get() {
    return newInstance(apiProvider.get());
  }

  public static SplashModel_Factory create(Provider<SplashApiClient> apiProvider) {
    return new SplashModel_Factory(apiProvider);
  }

  public static SplashModel newInstance(SplashApiClient api) {
    return new SplashModel(api);
  }
}
