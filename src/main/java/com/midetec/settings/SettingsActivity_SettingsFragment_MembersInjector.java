/*
 * Injects dependencies into the nested SettingsActivity.SettingsFragment: a GetUserSupportDetails
 * use case and a SettingsViewModelFactory, both taken from providers when injectMembers runs.
 * Unlike the activity injectors, it sets no LocalLogout and calls no other injector. Both fields
 * are assigned by its own static helpers.
 */
package com.midetec.settings;

import com.midetec.settings.di.SettingsViewModelFactory;
import com.midetec.user.domain.usecase.GetUserSupportDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_SettingsFragment_MembersInjector implements MembersInjector<SettingsActivity.SettingsFragment> {
  private final Provider<GetUserSupportDetails> getUserSupportDetailsProvider;

  private final Provider<SettingsViewModelFactory> viewModelFactoryProvider;

  public SettingsActivity_SettingsFragment_MembersInjector(
      Provider<GetUserSupportDetails> getUserSupportDetailsProvider,
      Provider<SettingsViewModelFactory> viewModelFactoryProvider) {
    this.getUserSupportDetailsProvider = getUserSupportDetailsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsActivity.SettingsFragment> create(
      Provider<GetUserSupportDetails> getUserSupportDetailsProvider,
      Provider<SettingsViewModelFactory> viewModelFactoryProvider) {
    return new SettingsActivity_SettingsFragment_MembersInjector(getUserSupportDetailsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsActivity.SettingsFragment instance) {
    // Support details are set before the view-model factory, and each provider is queried once per
    // call.
    injectGetUserSupportDetails(instance, getUserSupportDetailsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectGetUserSupportDetails(SettingsActivity.SettingsFragment instance,
      GetUserSupportDetails getUserSupportDetails) {
    // Writes the fragment field directly, so that field must be accessible from this package.
    instance.getUserSupportDetails = getUserSupportDetails;
  }

  public static void injectViewModelFactory(SettingsActivity.SettingsFragment instance,
      SettingsViewModelFactory viewModelFactory) {
    // Replaces whatever factory the fragment held before.
    instance.viewModelFactory = viewModelFactory;
  }
}
