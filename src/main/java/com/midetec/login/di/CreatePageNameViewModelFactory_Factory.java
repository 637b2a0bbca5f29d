/*
 * Supplies CreatePageNameViewModelFactory objects built from a coroutine context and a
 * profile-creation use case. Both values come from providers held since construction. They are
 * resolved afresh on each get() call and then passed through newInstance to the constructor.
 */
package com.midetec.login.di;

import com.midetec.login.domain.usecase.CreateProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CreatePageNameViewModelFactory_Factory implements Factory<CreatePageNameViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<CreateProfile> createProfileProvider;

  public CreatePageNameViewModelFactory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<CreateProfile> createProfileProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.createProfileProvider = createProfileProvider;
  }

  @Override
  public CreatePageNameViewModelFactory get() {
    // The context is resolved before the use case. If either provider throws, the call stops and
    // nothing is constructed.
    return newInstance(coroutineContextProvider.get(), createProfileProvider.get());
  }

  public static CreatePageNameViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<CreateProfile> createProfileProvider) {
    return new CreatePageNameViewModelFactory_Factory(coroutineContextProvider, createProfileProvider);
  }

  public static CreatePageNameViewModelFactory newInstance(CoroutineContext coroutineContext,
      CreateProfile createProfile) {
    return new CreatePageNameViewModelFactory(coroutineContext, createProfile);
  }
}
