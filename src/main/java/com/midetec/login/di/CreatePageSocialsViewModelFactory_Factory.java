/*
 * Builds CreatePageSocialsViewModelFactory instances from a coroutine context provider and a
 * provider of the Twitter callback-sending use case. get() resolves both and forwards them to
 * newInstance, which calls the constructor. create is only a static shorthand for this factory's
 * constructor.
 */
package com.midetec.login.di;

import com.midetec.login.domain.usecase.SendTwitterCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CreatePageSocialsViewModelFactory_Factory implements Factory<CreatePageSocialsViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<SendTwitterCallback> sendTwitterCallbackProvider;

  public CreatePageSocialsViewModelFactory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<SendTwitterCallback> sendTwitterCallbackProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.sendTwitterCallbackProvider = sendTwitterCallbackProvider;
  }

  @Override
  public CreatePageSocialsViewModelFactory get() {
    return newInstance(coroutineContextProvider.get(), sendTwitterCallbackProvider.get());
  }

  public static CreatePageSocialsViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<SendTwitterCallback> sendTwitterCallbackProvider) {
    return new CreatePageSocialsViewModelFactory_Factory(coroutineContextProvider, sendTwitterCallbackProvider);
  }

  /**
   * This is a direct construction path that bypasses the providers, for when both arguments are
   * already resolved. The arguments go to the constructor unchanged.
   */
  public static CreatePageSocialsViewModelFactory newInstance(CoroutineContext coroutineContext,
      SendTwitterCallback sendTwitterCallback) {
    return new CreatePageSocialsViewModelFactory(coroutineContext, sendTwitterCallback);
  }
}
