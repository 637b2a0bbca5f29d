/*
 * Injects a SettingsContentPriceActivity with LocalLogout and a
 * SettingsContentPriceViewModelFactory, each fetched from its provider during injectMembers.
 * LocalLogout is set by DataBindingActivity_MembersInjector.injectLocalLogout, and the factory is
 * set by this class's static injectViewModelFactory.
 */
package com.midetec.settings;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.settings.di.SettingsContentPriceViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsContentPriceActivity_MembersInjector implements MembersInjector<SettingsContentPriceActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  /**
   * This provider is resolved only inside injectMembers, not at construction.
   */
  private final Provider<SettingsContentPriceViewModelFactory> viewModelFactoryProvider;

  public SettingsContentPriceActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<SettingsContentPriceViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsContentPriceActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<SettingsContentPriceViewModelFactory> viewModelFactoryProvider) {
    return new SettingsContentPriceActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsContentPriceActivity instance) {
    // The inherited LocalLogout member is filled before the activity's own viewModelFactory field,
    // and both providers are called once per injection.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingsContentPriceActivity instance,
      SettingsContentPriceViewModelFactory viewModelFactory) {
    // This is a direct field assignment with no null check, so the field must be reachable from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
