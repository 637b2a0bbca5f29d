/*
 * Sets the viewModelFactory field on an already created CreateBundleFragment instead of
 * constructing it: injectMembers asks the provider for a CreateBundleViewModelFactory and writes
 * it through injectViewModelFactory. The field is assigned directly, so it must stay visible to
 * this package.
 */
package com.midetec.settings.rates;

import com.midetec.settings.rates.di.CreateBundleViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateBundleFragment_MembersInjector implements MembersInjector<CreateBundleFragment> {
  private final Provider<CreateBundleViewModelFactory> viewModelFactoryProvider;

  public CreateBundleFragment_MembersInjector(
      Provider<CreateBundleViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateBundleFragment> create(
      Provider<CreateBundleViewModelFactory> viewModelFactoryProvider) {
    return new CreateBundleFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateBundleFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreateBundleFragment instance,
      CreateBundleViewModelFactory viewModelFactory) {
    // Replaces whatever the field held, so injecting twice keeps only the second factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
