/*
 * Sets the view-model factory on a NotificationsFragment. injectMembers resolves the single
 * provider on each call and passes the value to the static setter. That setter assigns the
 * fragment's field directly and can also be called on its own with any value.
 */
package com.midetec.notifications;

import com.midetec.notifications.di.NotificationsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<NotificationsViewModelFactory> viewModelFactoryProvider;

  public NotificationsFragment_MembersInjector(
      Provider<NotificationsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<NotificationsViewModelFactory> viewModelFactoryProvider) {
    return new NotificationsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NotificationsFragment instance,
      NotificationsViewModelFactory viewModelFactory) {
    // The direct assignment means the field cannot be private in NotificationsFragment, and a null
    // argument is stored without complaint.
    instance.viewModelFactory = viewModelFactory;
  }
}
