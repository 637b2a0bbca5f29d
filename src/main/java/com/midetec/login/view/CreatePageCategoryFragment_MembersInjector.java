/*
 * Gives an existing CreatePageCategoryFragment its viewModelFactory through Dagger's
 * MembersInjector contract. The injector keeps only a provider, and each injectMembers call asks
 * it for a factory and writes that factory into the fragment.
 */
package com.midetec.login.view;

import com.midetec.login.di.CreatePageCategoryViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CreatePageCategoryFragment_MembersInjector implements MembersInjector<CreatePageCategoryFragment> {
  private final Provider<CreatePageCategoryViewModelFactory> viewModelFactoryProvider;

  public CreatePageCategoryFragment_MembersInjector(
      Provider<CreatePageCategoryViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreatePageCategoryFragment> create(
      Provider<CreatePageCategoryViewModelFactory> viewModelFactoryProvider) {
    return new CreatePageCategoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreatePageCategoryFragment instance) {
    // get() runs once per injection, so whether repeated injections see the same factory depends
    // on the provider's scope, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreatePageCategoryFragment instance,
      CreatePageCategoryViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
