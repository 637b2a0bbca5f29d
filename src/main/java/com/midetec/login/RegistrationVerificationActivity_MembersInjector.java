/*
 * Sets the two injectable fields of a RegistrationVerificationActivity: the logout use case held
 * by its data-binding base class and the verification view-model factory. create and the
 * constructor only store the providers. injectMembers resolves each one with get() at injection
 * time, setting the base-class field first.
 */
package com.midetec.login;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.di.RegistrationVerificationViewModelFactory;
import com.midetec.login.domain.usecase.LocalLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationVerificationActivity_MembersInjector implements MembersInjector<RegistrationVerificationActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<RegistrationVerificationViewModelFactory> viewModelFactoryProvider;

  public RegistrationVerificationActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<RegistrationVerificationViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationVerificationActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<RegistrationVerificationViewModelFactory> viewModelFactoryProvider) {
    return new RegistrationVerificationActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationVerificationActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The viewModelFactory field is assigned directly, so it has to stay non-private on the
   * activity. No check is made here, so passing null simply stores null.
   */
  public static void injectViewModelFactory(RegistrationVerificationActivity instance,
      RegistrationVerificationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
