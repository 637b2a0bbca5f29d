/*
 * Fills the injectable fields of a CreateWelcomeMessageActivity from two providers. create wraps
 * the providers in a new injector, and injectMembers then reads one value from each. The logout
 * value is handed to DataBindingActivity_MembersInjector, and viewModelFactory is assigned
 * directly. The static injectViewModelFactory lets other code set that one field without building
 * an injector.
 */
package com.midetec.auto_message;

import com.midetec.auto_message.di.CreateWelcomeMessageViewModelFactory;
import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateWelcomeMessageActivity_MembersInjector implements MembersInjector<CreateWelcomeMessageActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<CreateWelcomeMessageViewModelFactory> viewModelFactoryProvider;

  public CreateWelcomeMessageActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<CreateWelcomeMessageViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateWelcomeMessageActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<CreateWelcomeMessageViewModelFactory> viewModelFactoryProvider) {
    return new CreateWelcomeMessageActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateWelcomeMessageActivity instance) {
    // The logout value is set before viewModelFactory is assigned. Each injectMembers call invokes
    // get on both providers again, so whether activities share instances depends on what those
    // providers return.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreateWelcomeMessageActivity instance,
      CreateWelcomeMessageViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
