/*
 * Assembles a SplashViewModelFactory from four inputs: a CoroutineContext and the
 * GetVersionStatus, IsUserLoggedIn and GetCreateProfileStatus use cases. Each input has its own
 * Provider, stored at construction. get calls all four Providers and passes the results to
 * newInstance in constructor order. create builds this factory from Providers, and newInstance
 * builds the view-model factory directly when the four values are already at hand.
 */
package com.midetec.splash.di;

import com.midetec.login.domain.usecase.GetCreateProfileStatus;
import com.midetec.splash.domain.usecase.GetVersionStatus;
import com.midetec.user.domain.usecase.IsUserLoggedIn;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class SplashViewModelFactory_Factory implements Factory<SplashViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetVersionStatus> getVersionStatusProvider;

  private final Provider<IsUserLoggedIn> isUserLoggedInProvider;

  private final Provider<GetCreateProfileStatus> getCreateProfileStatusProvider;

  public SplashViewModelFactory_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetVersionStatus> getVersionStatusProvider,
      Provider<IsUserLoggedIn> isUserLoggedInProvider,
      Provider<GetCreateProfileStatus> getCreateProfileStatusProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getVersionStatusProvider = getVersionStatusProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.getCreateProfileStatusProvider = getCreateProfileStatusProvider;
  }

  @Override
  public SplashViewModelFactory get() {
    // The Providers are called left to right on every get, so each call builds a new
    // SplashViewModelFactory from whatever those four calls return at that moment.
    return newInstance(coroutineContextProvider.get(), getVersionStatusProvider.get(), isUserLoggedInProvider.get(), getCreateProfileStatusProvider.get());
  }

  public static SplashViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetVersionStatus> getVersionStatusProvider,
      Provider<IsUserLoggedIn> isUserLoggedInProvider,
      Provider<GetCreateProfileStatus> getCreateProfileStatusProvider) {
    return new SplashViewModelFactory_Factory(coroutineContextProvider, getVersionStatusProvider, isUserLoggedInProvider, getCreateProfileStatusProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no checks, so a null here reaches
   * SplashViewModelFactory unchanged.
   */
  public static SplashViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetVersionStatus getVersionStatus, IsUserLoggedIn isUserLoggedIn,
      GetCreateProfileStatus getCreateProfileStatus) {
    return new SplashViewModelFactory(coroutineContext, getVersionStatus, isUserLoggedIn, getCreateProfileStatus);
  }
}
