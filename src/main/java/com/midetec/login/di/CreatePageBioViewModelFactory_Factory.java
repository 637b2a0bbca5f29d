/*
 * Produces CreatePageBioViewModelFactory instances from three providers: a coroutine context, a
 * profile bio update use case and a profile info lookup use case. The constructor and create only
 * hold the providers. get() resolves all three and forwards them to newInstance, which calls the
 * factory's constructor with the arguments in the same order.
 */
package com.midetec.login.di;

import com.midetec.profile.domain.usecase.GetProfileInfo;
import com.midetec.profile.domain.usecase.UpdateProfileBio;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CreatePageBioViewModelFactory_Factory implements Factory<CreatePageBioViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<UpdateProfileBio> updateProfileBioProvider;

  private final Provider<GetProfileInfo> getProfileInfoProvider;

  public CreatePageBioViewModelFactory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<UpdateProfileBio> updateProfileBioProvider,
      Provider<GetProfileInfo> getProfileInfoProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.updateProfileBioProvider = updateProfileBioProvider;
    this.getProfileInfoProvider = getProfileInfoProvider;
  }

  @Override
  public CreatePageBioViewModelFactory get() {
    // Order matters here: newInstance takes the context, then the bio update, then the profile
    // lookup. Because the two use cases have different types, swapping them would fail to compile
    // rather than misbehave at run time.
    return newInstance(coroutineContextProvider.get(), updateProfileBioProvider.get(), getProfileInfoProvider.get());
  }

  public static CreatePageBioViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<UpdateProfileBio> updateProfileBioProvider,
      Provider<GetProfileInfo> getProfileInfoProvider) {
    return new CreatePageBioViewModelFactory_Factory(coroutineContextProvider, updateProfileBioProvider, getProfileInfoProvider);
  }

  public static CreatePageBioViewModelFactory newInstance(CoroutineContext coroutineContext,
      UpdateProfileBio updateProfileBio, GetProfileInfo getProfileInfo) {
    return new CreatePageBioViewModelFactory(coroutineContext, updateProfileBio, getProfileInfo);
  }
}
