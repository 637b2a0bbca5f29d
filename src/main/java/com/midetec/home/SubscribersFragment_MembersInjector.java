/*
 * Sets the viewModelFactory field of a SubscribersFragment. injectMembers asks the stored provider
 * for a SubscribersViewModelFactory and passes it to the static injectViewModelFactory, which
 * assigns the field directly.
 */
package com.midetec.home;

import com.midetec.home.di.SubscribersViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribersFragment_MembersInjector implements MembersInjector<SubscribersFragment> {
  private final Provider<SubscribersViewModelFactory> viewModelFactoryProvider;

  public SubscribersFragment_MembersInjector(
      Provider<SubscribersViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubscribersFragment> create(
      Provider<SubscribersViewModelFactory> viewModelFactoryProvider) {
    return new SubscribersFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubscribersFragment instance) {
    // The provider is resolved on each call, so injecting the same fragment again replaces its
    // factory with whatever the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SubscribersFragment instance,
      SubscribersViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
