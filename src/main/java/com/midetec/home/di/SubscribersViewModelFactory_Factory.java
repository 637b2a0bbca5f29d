/*
 * Builds a SubscribersViewModelFactory from a coroutine context and a GetUserSubscribers use case.
 * The constructor and create keep one provider for each. get resolves both on every call and
 * passes them to newInstance, which runs the SubscribersViewModelFactory constructor, so each get
 * yields a new object.
 */
package com.midetec.home.di;

import com.midetec.user.domain.usecase.GetUserSubscribers;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * A Dagger Factory class used to create new instances of {@link SubscribersViewModelFactory}.
 */
public final class SubscribersViewModelFactory_Factory implements Factory<SubscribersViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetUserSubscribers> getUserSubscribersProvider;

  public SubscribersViewModelFactory_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetUserSubscribers> getUserSubscribersProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getUserSubscribersProvider = getUserSubscribersProvider;
  }

  @Override
  public SubscribersViewModelFactory get() {
    // The coroutine context provider is asked before the subscribers provider, because Java
    // evaluates arguments left to right.
    return newInstance(coroutineContextProvider.get(), getUserSubscribersProvider.get());
  }

  public static SubscribersViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetUserSubscribers> getUserSubscribersProvider) {
    return new SubscribersViewModelFactory_Factory(coroutineContextProvider, getUserSubscribersProvider);
  }

  public static SubscribersViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetUserSubscribers getUserSubscribers) {
    // Callers that already have both values can use this directly and skip the providers.
    return new SubscribersViewModelFactory(coroutineContext, getUserSubscribers);
  }
}
