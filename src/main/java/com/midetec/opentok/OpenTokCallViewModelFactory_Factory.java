/*
 * Builds OpenTokCallViewModelFactory instances from a coroutine context and a private-session use
 * case, each drawn from its own Provider. get() resolves both providers on every call and hands
 * the values to newInstance, the only place the constructor is called. create only wraps the
 * providers and does not resolve them.
 */
package com.midetec.opentok;

import com.midetec.opentok.domain.usecase.CreatePrivateSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class OpenTokCallViewModelFactory_Factory implements Factory<OpenTokCallViewModelFactory> {
  private final Provider<CoroutineContext> asyncContextProvider;

  private final Provider<CreatePrivateSession> createPrivateSessionProvider;

  public OpenTokCallViewModelFactory_Factory(Provider<CoroutineContext> asyncContextProvider,
      Provider<CreatePrivateSession> createPrivateSessionProvider) {
    this.asyncContextProvider = asyncContextProvider;
    this.createPrivateSessionProvider = createPrivateSessionProvider;
  }

  @Override
  public OpenTokCallViewModelFactory get() {
    // Argument order must match the constructor, with the async context first and then the session
    // use case. Whether repeated calls share instances depends on how the two providers are
    // scoped.
    return newInstance(asyncContextProvider.get(), createPrivateSessionProvider.get());
  }

  public static OpenTokCallViewModelFactory_Factory create(
      Provider<CoroutineContext> asyncContextProvider,
      Provider<CreatePrivateSession> createPrivateSessionProvider) {
    return new OpenTokCallViewModelFactory_Factory(asyncContextProvider, createPrivateSessionProvider);
  }

  public static OpenTokCallViewModelFactory newInstance(CoroutineContext asyncContext,
      CreatePrivateSession createPrivateSession) {
    return new OpenTokCallViewModelFactory(asyncContext, createPrivateSession);
  }
}
