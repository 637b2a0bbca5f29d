/*
 * Fills a ProfileActivity's LocalLogout, inherited from its data-binding activity parent, and its
 * ProfileViewModelFactory. Both providers are stored at construction, and each injectMembers call
 * reads both. The parent field is written first through the parent's injector, and the factory is
 * assigned afterwards.
 */
package com.midetec.profile;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.profile.di.ProfileViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<ProfileViewModelFactory> viewModelFactoryProvider;

  public ProfileActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<ProfileViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<ProfileViewModelFactory> viewModelFactoryProvider) {
    return new ProfileActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // LocalLogout belongs to the parent type, so the parent's static helper writes it.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the factory field directly, so it can be set without a provider, and a null argument
   * is stored unchanged.
   */
  public static void injectViewModelFactory(ProfileActivity instance,
      ProfileViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
