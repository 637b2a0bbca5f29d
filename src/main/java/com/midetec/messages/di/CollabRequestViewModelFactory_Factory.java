/*
 * Assembles a CollabRequestViewModelFactory from four dependencies: a coroutine context, the
 * AcceptCollab and GetUserValidations use cases, and a ResourcesManager. The constructor only
 * stores the providers, and nothing is resolved until get(). get() fetches each dependency and
 * forwards it through newInstance() to the constructor, so one instance of this class can serve
 * many requests.
 */
package com.midetec.messages.di;

import com.midetec.common.android.ResourcesManager;
import com.midetec.messages.domain.usecase.AcceptCollab;
import com.midetec.user.domain.usecase.GetUserValidations;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CollabRequestViewModelFactory_Factory implements Factory<CollabRequestViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<AcceptCollab> acceptCollabProvider;

  private final Provider<GetUserValidations> getUserValidationsProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  public CollabRequestViewModelFactory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<AcceptCollab> acceptCollabProvider, Provider<GetUserValidations> getUserValidationsProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.acceptCollabProvider = acceptCollabProvider;
    this.getUserValidationsProvider = getUserValidationsProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public CollabRequestViewModelFactory get() {
    // Providers are called in parameter order (context, accept, validations, resources). Each call
    // yields a new CollabRequestViewModelFactory built from whatever each provider returns at that
    // moment, and if one provider throws, the ones after it are not called.
    return newInstance(coroutineContextProvider.get(), acceptCollabProvider.get(), getUserValidationsProvider.get(), resourcesManagerProvider.get());
  }

  public static CollabRequestViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<AcceptCollab> acceptCollabProvider, Provider<GetUserValidations> getUserValidationsProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new CollabRequestViewModelFactory_Factory(coroutineContextProvider, acceptCollabProvider, getUserValidationsProvider, resourcesManagerProvider);
  }

  /**
   * Static path for callers that already hold the four objects. The argument order must mirror the
   * CollabRequestViewModelFactory constructor.
   */
  public static CollabRequestViewModelFactory newInstance(CoroutineContext coroutineContext,
      AcceptCollab acceptCollab, GetUserValidations getUserValidations,
      ResourcesManager resourcesManager) {
    return new CollabRequestViewModelFactory(coroutineContext, acceptCollab, getUserValidations, resourcesManager);
  }
}
