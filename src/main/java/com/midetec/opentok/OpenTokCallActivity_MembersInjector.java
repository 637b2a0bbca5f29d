/*
 * Fills the dependency fields of an OpenTokCallActivity after the activity already exists, taking
 * each value from a Provider stored at construction. injectMembers calls get() on each provider
 * once per injection, in a fixed order: first the logout use case through the DataBindingActivity
 * injector, then the OpenTok manager, then the view-model factory. The static inject methods only
 * assign one field each and check nothing, so passing null leaves that field null.
 */
package com.midetec.opentok;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.opentok.domain.OpenTokManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenTokCallActivity_MembersInjector implements MembersInjector<OpenTokCallActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<OpenTokManager> openTokManagerProvider;

  private final Provider<OpenTokCallViewModelFactory> viewModelFactoryProvider;

  public OpenTokCallActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<OpenTokManager> openTokManagerProvider,
      Provider<OpenTokCallViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.openTokManagerProvider = openTokManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OpenTokCallActivity> create(
      Provider<LocalLogout> localLogoutProvider, Provider<OpenTokManager> openTokManagerProvider,
      Provider<OpenTokCallViewModelFactory> viewModelFactoryProvider) {
    return new OpenTokCallActivity_MembersInjector(localLogoutProvider, openTokManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OpenTokCallActivity instance) {
    // The inherited logout field is assigned through the base activity's injector, so that field's
    // wiring lives in one place rather than being repeated in every subclass injector.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectOpenTokManager(instance, openTokManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectOpenTokManager(OpenTokCallActivity instance,
      OpenTokManager openTokManager) {
    instance.openTokManager = openTokManager;
  }

  public static void injectViewModelFactory(OpenTokCallActivity instance,
      OpenTokCallViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
