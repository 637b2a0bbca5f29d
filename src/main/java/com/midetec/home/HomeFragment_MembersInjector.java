/*
 * Fills three fields of a HomeFragment after it has been created: a HomeViewModelFactory, an
 * IsSipEnabled and a RegisterValnorelAccount. The constructor and create only store the three
 * providers. injectMembers resolves each provider once per call and passes the value to the
 * matching static setter. The static setters write straight into package-visible fields of the
 * fragment, and each can be called on its own to set one field with a value that is already
 * prepared.
 */
package com.midetec.home;

import com.midetec.home.di.HomeViewModelFactory;
import com.midetec.valnorel.domain.usecase.IsSipEnabled;
import com.midetec.valnorel.domain.usecase.RegisterValnorelAccount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeViewModelFactory> viewModelFactoryProvider;

  private final Provider<IsSipEnabled> isSipEnabledProvider;

  private final Provider<RegisterValnorelAccount> registerValnorelAccountProvider;

  /**
   * Providers are kept here and not resolved, so nothing is built until injectMembers runs.
   */
  public HomeFragment_MembersInjector(Provider<HomeViewModelFactory> viewModelFactoryProvider,
      Provider<IsSipEnabled> isSipEnabledProvider,
      Provider<RegisterValnorelAccount> registerValnorelAccountProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.isSipEnabledProvider = isSipEnabledProvider;
    this.registerValnorelAccountProvider = registerValnorelAccountProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeViewModelFactory> viewModelFactoryProvider,
      Provider<IsSipEnabled> isSipEnabledProvider,
      Provider<RegisterValnorelAccount> registerValnorelAccountProvider) {
    return new HomeFragment_MembersInjector(viewModelFactoryProvider, isSipEnabledProvider, registerValnorelAccountProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fields are set in the order viewModelFactory, isSipEnabled, registerValnorelAccount. Nothing
    // here reads them, so the order matters only if a provider has side effects.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectIsSipEnabled(instance, isSipEnabledProvider.get());
    injectRegisterValnorelAccount(instance, registerValnorelAccountProvider.get());
  }

  public static void injectViewModelFactory(HomeFragment instance,
      HomeViewModelFactory viewModelFactory) {
    // Each setter overwrites whatever the field held, so calling injectMembers twice replaces all
    // three values with fresh provider results.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectIsSipEnabled(HomeFragment instance, IsSipEnabled isSipEnabled) {
    instance.isSipEnabled = isSipEnabled;
  }

  public static void injectRegisterValnorelAccount(HomeFragment instance,
      RegisterValnorelAccount registerValnorelAccount) {
    instance.registerValnorelAccount = registerValnorelAccount;
  }
}
