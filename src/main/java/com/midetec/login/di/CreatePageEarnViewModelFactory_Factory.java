/*
 * Creates CreatePageEarnViewModelFactory instances from five providers: a coroutine context and
 * use cases for reading the profile's services, updating them, storing a user preview URL and
 * updating Twitter credentials. The constructor and the static create method store the providers
 * untouched. get() resolves every provider once, in field order, and hands the results to
 * newInstance, which passes them to the target constructor in the same order. Each get() returns a
 * new object.
 */
package com.midetec.login.di;

import com.midetec.login.domain.usecase.GetCreateProfileServices;
import com.midetec.login.domain.usecase.StoreUserPreviewUrl;
import com.midetec.login.domain.usecase.UpdateCreateProfileServices;
import com.midetec.login.domain.usecase.UpdateTwitterCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CreatePageEarnViewModelFactory_Factory implements Factory<CreatePageEarnViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetCreateProfileServices> getCreateProfileServicesProvider;

  private final Provider<UpdateCreateProfileServices> updateCreateProfileServicesProvider;

  private final Provider<StoreUserPreviewUrl> storeUserPreviewUrlProvider;

  /**
   * The activity-level injector supplies GetTwitterCredentials, while this update counterpart goes
   * to the view-model factory instead.
   */
  private final Provider<UpdateTwitterCredentials> updateTwitterCredentialsProvider;

  public CreatePageEarnViewModelFactory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetCreateProfileServices> getCreateProfileServicesProvider,
      Provider<UpdateCreateProfileServices> updateCreateProfileServicesProvider,
      Provider<StoreUserPreviewUrl> storeUserPreviewUrlProvider,
      Provider<UpdateTwitterCredentials> updateTwitterCredentialsProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getCreateProfileServicesProvider = getCreateProfileServicesProvider;
    this.updateCreateProfileServicesProvider = updateCreateProfileServicesProvider;
    this.storeUserPreviewUrlProvider = storeUserPreviewUrlProvider;
    this.updateTwitterCredentialsProvider = updateTwitterCredentialsProvider;
  }

  @Override
  public CreatePageEarnViewModelFactory get() {
    // If any provider's get() throws, the call stops before the constructor runs, so no partly
    // built factory is returned.
    return newInstance(coroutineContextProvider.get(), getCreateProfileServicesProvider.get(), updateCreateProfileServicesProvider.get(), storeUserPreviewUrlProvider.get(), updateTwitterCredentialsProvider.get());
  }

  public static CreatePageEarnViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetCreateProfileServices> getCreateProfileServicesProvider,
      Provider<UpdateCreateProfileServices> updateCreateProfileServicesProvider,
      Provider<StoreUserPreviewUrl> storeUserPreviewUrlProvider,
      Provider<UpdateTwitterCredentials> updateTwitterCredentialsProvider) {
    return new CreatePageEarnViewModelFactory_Factory(coroutineContextProvider, getCreateProfileServicesProvider, updateCreateProfileServicesProvider, storeUserPreviewUrlProvider, updateTwitterCredentialsProvider);
  }

  /**
   * The five parameters are positional, so their order must stay in step with the constructor. The
   * two services use cases have distinct types, so swapping them with each other is caught at
   * compile time.
   */
  public static CreatePageEarnViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetCreateProfileServices getCreateProfileServices,
      UpdateCreateProfileServices updateCreateProfileServices,
      StoreUserPreviewUrl storeUserPreviewUrl,
      UpdateTwitterCredentials updateTwitterCredentials) {
    return new CreatePageEarnViewModelFactory(coroutineContext, getCreateProfileServices, updateCreateProfileServices, storeUserPreviewUrl, updateTwitterCredentials);
  }
}
