/*
 * Fills the injectable fields of a SplashActivity from three Providers stored at construction.
 * injectMembers calls get on each Provider and assigns the results in a fixed order: the
 * LocalLogout first, then the SplashViewModelFactory, then the OpenTokManager. The static inject
 * methods write the fields directly, so a caller that already holds a value can set one field
 * without going through a Provider.
 */
package com.midetec.splash;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.opentok.domain.OpenTokManager;
import com.midetec.splash.di.SplashViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<SplashViewModelFactory> viewModelFactoryProvider;

  private final Provider<OpenTokManager> openTokManagerProvider;

  public SplashActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<SplashViewModelFactory> viewModelFactoryProvider,
      Provider<OpenTokManager> openTokManagerProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.openTokManagerProvider = openTokManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<LocalLogout> localLogoutProvider,
      Provider<SplashViewModelFactory> viewModelFactoryProvider,
      Provider<OpenTokManager> openTokManagerProvider) {
    return new SplashActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider, openTokManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The LocalLogout field is set through the static helper on
    // DataBindingActivity_MembersInjector rather than by a method of this class, and it is
    // assigned before the splash-specific fields.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOpenTokManager(instance, openTokManagerProvider.get());
  }

  /**
   * Assigns the field with no null check, so a null argument leaves viewModelFactory null.
   */
  public static void injectViewModelFactory(SplashActivity instance,
      SplashViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the field with no null check, so passing null leaves openTokManager null.
   */
  public static void injectOpenTokManager(SplashActivity instance, OpenTokManager openTokManager) {
    instance.openTokManager = openTokManager;
  }
}
