/*
 * Injects a SettingsVideoPriceActivity with LocalLogout and a
 * SettingsContentPriceViewModelFactory, the same factory type that SettingsContentPriceActivity's
 * injector uses. Each value comes from its provider during injectMembers. LocalLogout goes through
 * DataBindingActivity_MembersInjector, and the factory goes through the static helper here.
 */
package com.midetec.settings;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.settings.di.SettingsContentPriceViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsVideoPriceActivity_MembersInjector implements MembersInjector<SettingsVideoPriceActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<SettingsContentPriceViewModelFactory> viewModelFactoryProvider;

  public SettingsVideoPriceActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<SettingsContentPriceViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsVideoPriceActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<SettingsContentPriceViewModelFactory> viewModelFactoryProvider) {
    return new SettingsVideoPriceActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsVideoPriceActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    // LocalLogout is set before the view-model factory, and each is fetched once for this
    // instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingsVideoPriceActivity instance,
      SettingsContentPriceViewModelFactory viewModelFactory) {
    // The field write needs viewModelFactory to be non-private in SettingsVideoPriceActivity and
    // to accept a SettingsContentPriceViewModelFactory.
    instance.viewModelFactory = viewModelFactory;
  }
}
