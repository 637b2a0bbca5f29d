/*
 * Fills in an existing FragmentRatesBundle rather than creating one: injectMembers pulls a
 * RatesBundleViewModelFactory from the provider and stores it with injectViewModelFactory. Because
 * the field is assigned directly, it has to remain accessible from this package.
 */
package com.midetec.settings.rates;

import com.midetec.settings.rates.di.RatesBundleViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentRatesBundle_MembersInjector implements MembersInjector<FragmentRatesBundle> {
  private final Provider<RatesBundleViewModelFactory> viewModelFactoryProvider;

  public FragmentRatesBundle_MembersInjector(
      Provider<RatesBundleViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FragmentRatesBundle> create(
      Provider<RatesBundleViewModelFactory> viewModelFactoryProvider) {
    return new FragmentRatesBundle_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentRatesBundle instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FragmentRatesBundle instance,
      RatesBundleViewModelFactory viewModelFactory) {
    // Any earlier value is overwritten; a second injectMembers call leaves only the newer factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
