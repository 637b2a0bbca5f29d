/*
 * Completes a FragmentRatesCalls after construction: injectMembers takes a
 * RatesCallsViewModelFactory from the provider and assigns it through injectViewModelFactory. The
 * assignment reaches the field directly, so the field must stay visible inside this package.
 */
package com.midetec.settings.rates;

import com.midetec.settings.rates.di.RatesCallsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentRatesCalls_MembersInjector implements MembersInjector<FragmentRatesCalls> {
  private final Provider<RatesCallsViewModelFactory> viewModelFactoryProvider;

  public FragmentRatesCalls_MembersInjector(
      Provider<RatesCallsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FragmentRatesCalls> create(
      Provider<RatesCallsViewModelFactory> viewModelFactoryProvider) {
    return new FragmentRatesCalls_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentRatesCalls instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FragmentRatesCalls instance,
      RatesCallsViewModelFactory viewModelFactory) {
    // Overwrites the previous value, so repeated injection keeps only the last factory supplied.
    instance.viewModelFactory = viewModelFactory;
  }
}
