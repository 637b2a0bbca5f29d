/*
 * Sets the viewModelFactory field on an already constructed CreatePageBioFragment, following
 * Dagger's MembersInjector contract. create wraps a provider in a new injector. injectMembers
 * draws one factory from that provider and passes it to the static setter, which can also be
 * called on its own with a ready factory.
 */
package com.midetec.login.view;

import com.midetec.login.di.CreatePageBioViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CreatePageBioFragment_MembersInjector implements MembersInjector<CreatePageBioFragment> {
  private final Provider<CreatePageBioViewModelFactory> viewModelFactoryProvider;

  public CreatePageBioFragment_MembersInjector(
      Provider<CreatePageBioViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreatePageBioFragment> create(
      Provider<CreatePageBioViewModelFactory> viewModelFactoryProvider) {
    return new CreatePageBioFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreatePageBioFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreatePageBioFragment instance,
      CreatePageBioViewModelFactory viewModelFactory) {
    // A plain field write with no null check, which compiles because the fragment shares this
    // package and the field is not private.
    instance.viewModelFactory = viewModelFactory;
  }
}
