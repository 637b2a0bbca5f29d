/*
 * Sets the four dependency fields of an OpenTokFreeCallActivity. These are the same logout,
 * OpenTok manager and view-model factory wiring used for the call activity, plus an API event
 * logger. injectMembers reads each stored Provider once and assigns the results in order: logout
 * first through the DataBindingActivity injector, then the manager, the factory and the logger.
 * The static inject methods write one field each and check nothing, so a null argument leaves that
 * field null.
 */
package com.midetec.opentok;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.opentok.domain.OpenTokManager;
import com.midetec.valnorel.domain.usecase.LogApiEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenTokFreeCallActivity_MembersInjector implements MembersInjector<OpenTokFreeCallActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<OpenTokManager> openTokManagerProvider;

  private final Provider<OpenTokCallViewModelFactory> viewModelFactoryProvider;

  private final Provider<LogApiEvents> logApiEventsProvider;

  /**
   * The four providers are kept as given and are not resolved until injectMembers runs, so
   * building this injector creates none of the dependencies.
   */
  public OpenTokFreeCallActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<OpenTokManager> openTokManagerProvider,
      Provider<OpenTokCallViewModelFactory> viewModelFactoryProvider,
      Provider<LogApiEvents> logApiEventsProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.openTokManagerProvider = openTokManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.logApiEventsProvider = logApiEventsProvider;
  }

  public static MembersInjector<OpenTokFreeCallActivity> create(
      Provider<LocalLogout> localLogoutProvider, Provider<OpenTokManager> openTokManagerProvider,
      Provider<OpenTokCallViewModelFactory> viewModelFactoryProvider,
      Provider<LogApiEvents> logApiEventsProvider) {
    return new OpenTokFreeCallActivity_MembersInjector(localLogoutProvider, openTokManagerProvider, viewModelFactoryProvider, logApiEventsProvider);
  }

  @Override
  public void injectMembers(OpenTokFreeCallActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectOpenTokManager(instance, openTokManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The logger is the one field this injector sets beyond those in
    // OpenTokCallActivity_MembersInjector, and it is assigned last, after the shared fields.
    injectLogApiEvents(instance, logApiEventsProvider.get());
  }

  public static void injectOpenTokManager(OpenTokFreeCallActivity instance,
      OpenTokManager openTokManager) {
    instance.openTokManager = openTokManager;
  }

  public static void injectViewModelFactory(OpenTokFreeCallActivity instance,
      OpenTokCallViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogApiEvents(OpenTokFreeCallActivity instance,
      LogApiEvents logApiEvents) {
    instance.logApiEvents = logApiEvents;
  }
}
