/*
 * Fills two fields of an existing CollabRequestActivity under Dagger's MembersInjector contract:
 * the localLogout use case and the activity's viewModelFactory. injectMembers resolves both
 * providers and writes localLogout first, through DataBindingActivity_MembersInjector's static
 * setter, then the factory through the setter declared here. create and the constructor only store
 * the providers, and nothing is resolved until injection.
 */
package com.midetec.messages;

import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.messages.di.CollabRequestViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CollabRequestActivity_MembersInjector implements MembersInjector<CollabRequestActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<CollabRequestViewModelFactory> viewModelFactoryProvider;

  public CollabRequestActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<CollabRequestViewModelFactory> viewModelFactoryProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollabRequestActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<CollabRequestViewModelFactory> viewModelFactoryProvider) {
    return new CollabRequestActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollabRequestActivity instance) {
    // localLogout is written by another injector's setter rather than a local one, so any change
    // to how that field is injected belongs there.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollabRequestActivity instance,
      CollabRequestViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
