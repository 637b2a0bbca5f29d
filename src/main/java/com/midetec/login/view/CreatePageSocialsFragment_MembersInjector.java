/*
 * Supplies a CreatePageSocialsFragment with its viewModelFactory once the fragment has been
 * created, per Dagger's MembersInjector contract. The class holds one provider, fixed at
 * construction. Each injectMembers call asks that provider for a factory and assigns it to the
 * fragment's field through the static setter.
 */
package com.midetec.login.view;

import com.midetec.login.di.CreatePageSocialsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CreatePageSocialsFragment_MembersInjector implements MembersInjector<CreatePageSocialsFragment> {
  private final Provider<CreatePageSocialsViewModelFactory> viewModelFactoryProvider;

  public CreatePageSocialsFragment_MembersInjector(
      Provider<CreatePageSocialsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreatePageSocialsFragment> create(
      Provider<CreatePageSocialsViewModelFactory> viewModelFactoryProvider) {
    return new CreatePageSocialsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreatePageSocialsFragment instance) {
    // A provider that throws leaves the field unchanged, since the assignment happens only after
    // get() returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreatePageSocialsFragment instance,
      CreatePageSocialsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
