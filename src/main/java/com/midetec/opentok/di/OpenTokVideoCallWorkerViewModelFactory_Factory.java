/*
 * Creates OpenTokVideoCallWorkerViewModelFactory from a coroutine context and the public-session
 * use case. get() reads both providers on each call and forwards the values to newInstance, which
 * calls the constructor directly. create stores the providers without resolving them. The same use
 * case type is also injected straight into OpenTokVideoCallWorker, so the worker and this factory
 * can each hold their own instance.
 */
package com.midetec.opentok.di;

import com.midetec.opentok.domain.usecase.GetOpenTokPublicSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class OpenTokVideoCallWorkerViewModelFactory_Factory implements Factory<OpenTokVideoCallWorkerViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetOpenTokPublicSession> getOpenTokPublicSessionProvider;

  public OpenTokVideoCallWorkerViewModelFactory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetOpenTokPublicSession> getOpenTokPublicSessionProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getOpenTokPublicSessionProvider = getOpenTokPublicSessionProvider;
  }

  @Override
  public OpenTokVideoCallWorkerViewModelFactory get() {
    // Argument order matches the constructor, with the coroutine context first and then the use
    // case.
    return newInstance(coroutineContextProvider.get(), getOpenTokPublicSessionProvider.get());
  }

  public static OpenTokVideoCallWorkerViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetOpenTokPublicSession> getOpenTokPublicSessionProvider) {
    return new OpenTokVideoCallWorkerViewModelFactory_Factory(coroutineContextProvider, getOpenTokPublicSessionProvider);
  }

  public static OpenTokVideoCallWorkerViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetOpenTokPublicSession getOpenTokPublicSession) {
    return new OpenTokVideoCallWorkerViewModelFactory(coroutineContext, getOpenTokPublicSession);
  }
}
