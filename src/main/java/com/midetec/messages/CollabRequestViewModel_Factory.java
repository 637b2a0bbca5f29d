/*
 * Builds CollabRequestViewModel instances for Dagger through its Factory interface. Four providers
 * are held from construction. Every get() call pulls one value from each, in constructor order,
 * and returns a new view model, so nothing here caches an instance. newInstance skips the
 * providers for callers that already hold the four values, and create is a static alternative to
 * the constructor.
 */
package com.midetec.messages;

import com.midetec.common.android.ResourcesManager;
import com.midetec.messages.domain.usecase.AcceptCollab;
import com.midetec.user.domain.usecase.GetUserValidations;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CollabRequestViewModel_Factory implements Factory<CollabRequestViewModel> {
  /**
   * Supplies the coroutine context passed as the view model's first constructor argument.
   */
  private final Provider<CoroutineContext> asyncContextProvider;

  private final Provider<AcceptCollab> acceptCollabProvider;

  private final Provider<GetUserValidations> getUserValidationsProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  public CollabRequestViewModel_Factory(Provider<CoroutineContext> asyncContextProvider,
      Provider<AcceptCollab> acceptCollabProvider,
      Provider<GetUserValidations> getUserValidationsProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.asyncContextProvider = asyncContextProvider;
    this.acceptCollabProvider = acceptCollabProvider;
    this.getUserValidationsProvider = getUserValidationsProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public CollabRequestViewModel get() {
    // Providers are resolved left to right, so a provider that throws stops the later ones from
    // being called and no view model is made.
    return new CollabRequestViewModel(asyncContextProvider.get(), acceptCollabProvider.get(), getUserValidationsProvider.get(), resourcesManagerProvider.get());
  }

  public static CollabRequestViewModel_Factory create(
      Provider<CoroutineContext> asyncContextProvider,
      Provider<AcceptCollab> acceptCollabProvider,
      Provider<GetUserValidations> getUserValidationsProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new CollabRequestViewModel_Factory(asyncContextProvider, acceptCollabProvider, getUserValidationsProvider, resourcesManagerProvider);
  }

  public static CollabRequestViewModel newInstance(CoroutineContext asyncContext,
      AcceptCollab acceptCollab, GetUserValidations getUserValidations,
      ResourcesManager resourcesManager) {
    return new CollabRequestViewModel(asyncContext, acceptCollab, getUserValidations, resourcesManager);
  }
}
