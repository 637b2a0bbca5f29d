/*
 * Injects a SettingsNotificationActivity after it is created. LocalLogout is set via
 * DataBindingActivity_MembersInjector.injectLocalLogout, and a
 * SettingsNotificationViewModelFactory is set via the static injectViewModelFactory here. Both are
 * taken from providers when injectMembers runs.
 */
package com.midetec.settings;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.settings.di.SettingsNotificationViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsNotificationActivity_MembersInjector implements MembersInjector<SettingsNotificationActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  /**
   * The factory is held as a provider, so it is obtained on each injection rather than once when
   * this injector is built.
   */
  private final Provider<SettingsNotificationViewModelFactory> viewModelFactoryProvider;

  public SettingsNotificationActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<SettingsNotificationViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsNotificationActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<SettingsNotificationViewModelFactory> viewModelFactoryProvider) {
    return new SettingsNotificationActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsNotificationActivity instance) {
    // LocalLogout is set first, then the view-model factory, and each provider answers once per
    // call.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingsNotificationActivity instance,
      SettingsNotificationViewModelFactory viewModelFactory) {
    // This is a plain field write, so viewModelFactory must be non-private in
    // SettingsNotificationActivity.
    instance.viewModelFactory = viewModelFactory;
  }
}
