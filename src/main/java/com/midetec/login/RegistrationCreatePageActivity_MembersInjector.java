/*
 * Injects three dependencies into a RegistrationCreatePageActivity: the shared logout use case,
 * its view-model factory and a Twitter-credentials use case. The constructor and the static create
 * method only capture the providers, and nothing is resolved until injectMembers runs. That method
 * calls get() on each provider in declaration order. If a provider throws, fields assigned before
 * it stay set and later ones are left untouched.
 */
package com.midetec.login;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.di.RegistrationCreatePageViewModelFactory;
import com.midetec.login.domain.usecase.GetTwitterCredentials;
import com.midetec.login.domain.usecase.LocalLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationCreatePageActivity_MembersInjector implements MembersInjector<RegistrationCreatePageActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<RegistrationCreatePageViewModelFactory> viewModelFactoryProvider;

  /**
   * This is the extra dependency compared with the other registration injectors. It is held as a
   * provider, so its instance is obtained only at injection time.
   */
  private final Provider<GetTwitterCredentials> getTwitterCredentialsProvider;

  public RegistrationCreatePageActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<RegistrationCreatePageViewModelFactory> viewModelFactoryProvider,
      Provider<GetTwitterCredentials> getTwitterCredentialsProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getTwitterCredentialsProvider = getTwitterCredentialsProvider;
  }

  public static MembersInjector<RegistrationCreatePageActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<RegistrationCreatePageViewModelFactory> viewModelFactoryProvider,
      Provider<GetTwitterCredentials> getTwitterCredentialsProvider) {
    return new RegistrationCreatePageActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider, getTwitterCredentialsProvider);
  }

  @Override
  public void injectMembers(RegistrationCreatePageActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGetTwitterCredentials(instance, getTwitterCredentialsProvider.get());
  }

  public static void injectViewModelFactory(RegistrationCreatePageActivity instance,
      RegistrationCreatePageViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The field is written directly, so the activity's getTwitterCredentials field must not be
   * private.
   */
  public static void injectGetTwitterCredentials(RegistrationCreatePageActivity instance,
      GetTwitterCredentials getTwitterCredentials) {
    instance.getTwitterCredentials = getTwitterCredentials;
  }
}
