/*
 * Injects the viewModelFactory dependency into a CreatePageEarnFragment after the fragment exists,
 * as Dagger's MembersInjector expects. The stored provider is read only inside injectMembers, so
 * building the injector through create or the constructor resolves nothing yet.
 */
package com.midetec.login.view;

import com.midetec.login.di.CreatePageEarnViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CreatePageEarnFragment_MembersInjector implements MembersInjector<CreatePageEarnFragment> {
  private final Provider<CreatePageEarnViewModelFactory> viewModelFactoryProvider;

  public CreatePageEarnFragment_MembersInjector(
      Provider<CreatePageEarnViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreatePageEarnFragment> create(
      Provider<CreatePageEarnViewModelFactory> viewModelFactoryProvider) {
    return new CreatePageEarnFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreatePageEarnFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreatePageEarnFragment instance,
      CreatePageEarnViewModelFactory viewModelFactory) {
    // Overwrites any earlier value, so calling injectMembers twice replaces the factory rather
    // than keeping the first one.
    instance.viewModelFactory = viewModelFactory;
  }
}
