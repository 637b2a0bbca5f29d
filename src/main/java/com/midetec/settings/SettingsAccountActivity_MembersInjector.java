/*
 * Fills an already created SettingsAccountActivity with LocalLogout, GetUserSupportDetails and a
 * SettingsAccountViewModelFactory, each obtained from its provider during injectMembers.
 * LocalLogout goes through DataBindingActivity_MembersInjector.injectLocalLogout. The other two
 * are assigned by static helpers here, which set the activity's fields directly and can be called
 * without an injector instance.
 */
package com.midetec.settings;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.settings.di.SettingsAccountViewModelFactory;
import com.midetec.user.domain.usecase.GetUserSupportDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsAccountActivity_MembersInjector implements MembersInjector<SettingsAccountActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<GetUserSupportDetails> getUserSupportDetailsProvider;

  private final Provider<SettingsAccountViewModelFactory> viewModelFactoryProvider;

  public SettingsAccountActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<GetUserSupportDetails> getUserSupportDetailsProvider,
      Provider<SettingsAccountViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.getUserSupportDetailsProvider = getUserSupportDetailsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsAccountActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<GetUserSupportDetails> getUserSupportDetailsProvider,
      Provider<SettingsAccountViewModelFactory> viewModelFactoryProvider) {
    return new SettingsAccountActivity_MembersInjector(localLogoutProvider, getUserSupportDetailsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsAccountActivity instance) {
    // The order is LocalLogout, then GetUserSupportDetails, then the view-model factory, which
    // reverses the last two compared with DeleteAccountActivity's injector; each provider is asked
    // once.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectGetUserSupportDetails(instance, getUserSupportDetailsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectGetUserSupportDetails(SettingsAccountActivity instance,
      GetUserSupportDetails getUserSupportDetails) {
    // This is a direct assignment, so getUserSupportDetails must be non-private in
    // SettingsAccountActivity for access from this package to compile.
    instance.getUserSupportDetails = getUserSupportDetails;
  }

  public static void injectViewModelFactory(SettingsAccountActivity instance,
      SettingsAccountViewModelFactory viewModelFactory) {
    // Overwrites any earlier value, so calling injectMembers twice replaces both fields.
    instance.viewModelFactory = viewModelFactory;
  }
}
