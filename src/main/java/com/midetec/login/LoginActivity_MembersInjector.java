/*
 * Fills the injectable fields of a LoginActivity from three Provider instances captured at
 * construction. injectMembers asks each provider for one value per call, in a fixed order: first
 * the logout use case, through the base-activity injector, then analytics, then the view-model
 * factory. The static inject methods each assign a single field, so callers can set one dependency
 * without building the whole injector.
 */
package com.midetec.login;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.analytics.LoginAnalytics;
import com.midetec.login.di.LoginViewModelFactory;
import com.midetec.login.domain.usecase.LocalLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<LoginAnalytics> analyticsProvider;

  private final Provider<LoginViewModelFactory> viewModelFactoryProvider;

  public LoginActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<LoginAnalytics> analyticsProvider,
      Provider<LoginViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LocalLogout> localLogoutProvider, Provider<LoginAnalytics> analyticsProvider,
      Provider<LoginViewModelFactory> viewModelFactoryProvider) {
    return new LoginActivity_MembersInjector(localLogoutProvider, analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The logout field belongs to the data-binding base class, so its assignment is delegated to
    // that class's own injector rather than done here.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(LoginActivity instance, LoginAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(LoginActivity instance,
      LoginViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
