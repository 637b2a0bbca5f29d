/*
 * Fills the localLogout and viewModelFactory fields of an existing MessagesThreadActivity under
 * Dagger's MembersInjector contract. injectMembers resolves each provider just before its write:
 * localLogout first, via DataBindingActivity_MembersInjector's static setter, then the factory,
 * via the setter declared here. Callers can also invoke that setter directly with a ready factory.
 */
package com.midetec.messages;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.messages.di.MessagesThreadViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class MessagesThreadActivity_MembersInjector implements MembersInjector<MessagesThreadActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<MessagesThreadViewModelFactory> viewModelFactoryProvider;

  public MessagesThreadActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<MessagesThreadViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MessagesThreadActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<MessagesThreadViewModelFactory> viewModelFactoryProvider) {
    return new MessagesThreadActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MessagesThreadActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MessagesThreadActivity instance,
      MessagesThreadViewModelFactory viewModelFactory) {
    // There is no null check, and a second injection replaces the factory set by the first.
    instance.viewModelFactory = viewModelFactory;
  }
}
