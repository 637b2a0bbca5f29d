/*
 * Builds CreateBundleViewModelFactory objects from two providers, a CoroutineContext and a
 * CreateSubscriptionBundle use case. get resolves both providers, the context first, and passes
 * them positionally to newInstance, which calls the constructor in the same order.
 */
package com.midetec.settings.rates.di;

import com.midetec.profile.domain.usecase.CreateSubscriptionBundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CreateBundleViewModelFactory_Factory implements Factory<CreateBundleViewModelFactory> {
  /**
   * Supplies the coroutine context that the built factory receives as its asyncContext argument.
   */
  private final Provider<CoroutineContext> asyncContextProvider;

  private final Provider<CreateSubscriptionBundle> createSubscriptionBundleProvider;

  public CreateBundleViewModelFactory_Factory(
      Provider<CoroutineContext> asyncContextProvider,
      Provider<CreateSubscriptionBundle> createSubscriptionBundleProvider) {
    this.asyncContextProvider = asyncContextProvider;
    this.createSubscriptionBundleProvider = createSubscriptionBundleProvider;
  }

  @Override
  public CreateBundleViewModelFactory get() {
    // Each get resolves both providers anew and constructs a fresh CreateBundleViewModelFactory.
    return newInstance(asyncContextProvider.get(), createSubscriptionBundleProvider.get());
  }

  public static CreateBundleViewModelFactory_Factory create(
      Provider<CoroutineContext> asyncContextProvider,
      Provider<CreateSubscriptionBundle> createSubscriptionBundleProvider) {
    return new CreateBundleViewModelFactory_Factory(asyncContextProvider, createSubscriptionBundleProvider);
  }

  public static CreateBundleViewModelFactory newInstance(CoroutineContext asyncContext,
      CreateSubscriptionBundle createSubscriptionBundle) {
    return new CreateBundleViewModelFactory(asyncContext, createSubscriptionBundle);
  }
}
