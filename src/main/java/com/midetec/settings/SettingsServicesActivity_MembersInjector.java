/*
 * Injects a SettingsServicesActivity with two values. LocalLogout is set through
 * DataBindingActivity_MembersInjector.injectLocalLogout, and a CreatePageEarnViewModelFactory from
 * the login.di package is written into the activity's viewModelFactory field. Both come from
 * providers read each time injectMembers runs.
 */
package com.midetec.settings;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.di.CreatePageEarnViewModelFactory;
import com.midetec.login.domain.usecase.LocalLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsServicesActivity_MembersInjector implements MembersInjector<SettingsServicesActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  /**
   * The activity's viewModelFactory field must accept a CreatePageEarnViewModelFactory, as the
   * assignment in injectViewModelFactory requires.
   */
  private final Provider<CreatePageEarnViewModelFactory> viewModelFactoryProvider;

  public SettingsServicesActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<CreatePageEarnViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsServicesActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<CreatePageEarnViewModelFactory> viewModelFactoryProvider) {
    return new SettingsServicesActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsServicesActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    // The inherited LocalLogout member is set first and the activity's own field second, with one
    // provider call each.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingsServicesActivity instance,
      CreatePageEarnViewModelFactory viewModelFactory) {
    // This is a direct assignment with no null check, and it replaces any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
