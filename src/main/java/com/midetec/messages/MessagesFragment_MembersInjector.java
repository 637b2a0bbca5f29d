/*
 * Sets two fields on an existing MessagesFragment under Dagger's MembersInjector contract: an
 * analytics object and the view model factory. Each field has its own static setter. injectMembers
 * resolves and assigns analytics, then resolves and assigns the factory, so a failure in the
 * second provider leaves analytics already set.
 */
package com.midetec.messages;

import com.midetec.messages.analytics.MessagesAnalytics;
import com.midetec.messages.di.MessagesViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<MessagesAnalytics> analyticsProvider;

  private final Provider<MessagesViewModelFactory> viewModelFactoryProvider;

  public MessagesFragment_MembersInjector(Provider<MessagesAnalytics> analyticsProvider,
      Provider<MessagesViewModelFactory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MessagesFragment> create(
      Provider<MessagesAnalytics> analyticsProvider,
      Provider<MessagesViewModelFactory> viewModelFactoryProvider) {
    return new MessagesFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(MessagesFragment instance, MessagesAnalytics analytics) {
    // Plain writes like this one need the fragment's fields to be non-private, since the injector
    // lives in the same package.
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(MessagesFragment instance,
      MessagesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
