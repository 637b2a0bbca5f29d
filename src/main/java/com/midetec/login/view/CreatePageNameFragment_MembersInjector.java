/*
 * Completes a CreatePageNameFragment by writing its viewModelFactory field, under Dagger's
 * MembersInjector contract. injectMembers delegates to the static injectViewModelFactory, so the
 * same single assignment serves both provider-driven injection and direct calls with an existing
 * factory.
 */
package com.midetec.login.view;

import com.midetec.login.di.CreatePageNameViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CreatePageNameFragment_MembersInjector implements MembersInjector<CreatePageNameFragment> {
  private final Provider<CreatePageNameViewModelFactory> viewModelFactoryProvider;

  public CreatePageNameFragment_MembersInjector(
      Provider<CreatePageNameViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreatePageNameFragment> create(
      Provider<CreatePageNameViewModelFactory> viewModelFactoryProvider) {
    return new CreatePageNameFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreatePageNameFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreatePageNameFragment instance,
      CreatePageNameViewModelFactory viewModelFactory) {
    // Stores whatever it is given, null included. The field must stay non-private and in this
    // package for the write to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
