/*
 * Fills the dependency fields of a NavigationActivity from seven Dagger providers. The
 * constructor, also reached through create, only stores the providers. injectMembers then asks
 * each provider for one value per call and hands it to a static setter. Those setters can also be
 * called directly with ready-made objects. The local-logout value is routed through
 * DataBindingActivity_MembersInjector, while the other six are written straight onto the
 * activity's fields.
 */
package com.midetec.navigation;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.GetUserPreviewUrl;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.navigation.analytics.NavigationAnalytics;
import com.midetec.navigation.di.NavigationViewModelFactory;
import com.midetec.opentok.domain.OpenTokManager;
import com.midetec.valnorel.domain.usecase.IsScreenLocked;
import com.midetec.valnorel.domain.usecase.RegisterValnorelAccount;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector holds no state beyond its providers, so one instance can fill any number of
 * activities. Each activity receives whatever the providers return at the moment it is injected.
 */
public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<RegisterValnorelAccount> registerValnorelAccountProvider;

  private final Provider<NavigationAnalytics> analyticsProvider;

  private final Provider<IsScreenLocked> isScreenLockedProvider;

  private final Provider<OpenTokManager> openTokManagerProvider;

  private final Provider<GetUserPreviewUrl> getUserPreviewUrlProvider;

  private final Provider<NavigationViewModelFactory> viewModelFactoryProvider;

  public NavigationActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<RegisterValnorelAccount> registerValnorelAccountProvider,
      Provider<NavigationAnalytics> analyticsProvider,
      Provider<IsScreenLocked> isScreenLockedProvider,
      Provider<OpenTokManager> openTokManagerProvider,
      Provider<GetUserPreviewUrl> getUserPreviewUrlProvider,
      Provider<NavigationViewModelFactory> viewModelFactoryProvider) {
    // Providers are stored as given, with no null check. A null provider only shows up as a
    // NullPointerException when injectMembers calls get() on it.
    this.localLogoutProvider = localLogoutProvider;
    this.registerValnorelAccountProvider = registerValnorelAccountProvider;
    this.analyticsProvider = analyticsProvider;
    this.isScreenLockedProvider = isScreenLockedProvider;
    this.openTokManagerProvider = openTokManagerProvider;
    this.getUserPreviewUrlProvider = getUserPreviewUrlProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NavigationActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<RegisterValnorelAccount> registerValnorelAccountProvider,
      Provider<NavigationAnalytics> analyticsProvider,
      Provider<IsScreenLocked> isScreenLockedProvider,
      Provider<OpenTokManager> openTokManagerProvider,
      Provider<GetUserPreviewUrl> getUserPreviewUrlProvider,
      Provider<NavigationViewModelFactory> viewModelFactoryProvider) {
    return new NavigationActivity_MembersInjector(localLogoutProvider, registerValnorelAccountProvider, analyticsProvider, isScreenLockedProvider, openTokManagerProvider, getUserPreviewUrlProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NavigationActivity instance) {
    // Local logout is set through DataBindingActivity_MembersInjector rather than through a setter
    // in this class, and the remaining six follow in field order. If a provider throws, injection
    // stops at that point and every later field stays unset.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectRegisterValnorelAccount(instance, registerValnorelAccountProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectIsScreenLocked(instance, isScreenLockedProvider.get());
    injectOpenTokManager(instance, openTokManagerProvider.get());
    injectGetUserPreviewUrl(instance, getUserPreviewUrlProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static setter writes one field by plain assignment, so that field must not be private in
   * NavigationActivity. Callers such as tests can pass any value, including null, because nothing
   * is checked before the assignment.
   */
  public static void injectRegisterValnorelAccount(NavigationActivity instance,
      RegisterValnorelAccount registerValnorelAccount) {
    instance.registerValnorelAccount = registerValnorelAccount;
  }

  public static void injectAnalytics(NavigationActivity instance, NavigationAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectIsScreenLocked(NavigationActivity instance, IsScreenLocked isScreenLocked) {
    instance.isScreenLocked = isScreenLocked;
  }

  public static void injectOpenTokManager(NavigationActivity instance, OpenTokManager openTokManager) {
    instance.openTokManager = openTokManager;
  }

  public static void injectGetUserPreviewUrl(NavigationActivity instance,
      GetUserPreviewUrl getUserPreviewUrl) {
    instance.getUserPreviewUrl = getUserPreviewUrl;
  }

  public static void injectViewModelFactory(NavigationActivity instance,
      NavigationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
