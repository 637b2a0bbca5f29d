/*
 * Populates a RegistrationActivity's fields from two providers: a logout use case and a
 * registration view-model factory. Each injectMembers call pulls a value with get() from both
 * providers, so whether activities share instances depends on how those providers are scoped.
 */
package com.midetec.login;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.di.RegistrationViewModelFactory;
import com.midetec.login.domain.usecase.LocalLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<RegistrationViewModelFactory> viewModelFactoryProvider;

  public RegistrationActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<RegistrationViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<RegistrationViewModelFactory> viewModelFactoryProvider) {
    return new RegistrationActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // The base-class logout field is set through the base injector before the subclass field, the
    // same order the login injector uses.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RegistrationActivity instance,
      RegistrationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
