/*
 * Supplies RegistrationCreatePageViewModelFactory instances through Dagger's Factory interface
 * from two providers, a coroutine context and a SetUserDirty object. The constructor or create
 * stores them, and they are only queried when get() runs.
 */
package com.midetec.login.di;

import com.midetec.user.domain.usecase.SetUserDirty;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class RegistrationCreatePageViewModelFactory_Factory implements Factory<RegistrationCreatePageViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<SetUserDirty> setUserDirtyProvider;

  public RegistrationCreatePageViewModelFactory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<SetUserDirty> setUserDirtyProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.setUserDirtyProvider = setUserDirtyProvider;
  }

  /**
   * Asks the context provider first and then the SetUserDirty provider. It returns a new object
   * through newInstance on every call.
   */
  @Override
  public RegistrationCreatePageViewModelFactory get() {
    return newInstance(coroutineContextProvider.get(), setUserDirtyProvider.get());
  }

  public static RegistrationCreatePageViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<SetUserDirty> setUserDirtyProvider) {
    return new RegistrationCreatePageViewModelFactory_Factory(coroutineContextProvider, setUserDirtyProvider);
  }

  /**
   * Constructs the target directly from resolved values, and it is also the path that get() takes.
   */
  public static RegistrationCreatePageViewModelFactory newInstance(
      CoroutineContext coroutineContext, SetUserDirty setUserDirty) {
    return new RegistrationCreatePageViewModelFactory(coroutineContext, setUserDirty);
  }
}
