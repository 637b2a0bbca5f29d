/*
 * Creates MarkAllNotificationsAsRead objects around a NotificationsModel; these are one of the six
 * dependencies NotificationsViewModelFactory_Factory resolves when building the view model
 * factory.
 */
package com.midetec.notifications.domain.usecase;

import com.midetec.notifications.domain.model.NotificationsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkAllNotificationsAsRead_Factory implements Factory<MarkAllNotificationsAsRead> {
  private final Provider<NotificationsModel> notificationsModelProvider;

  public MarkAllNotificationsAsRead_Factory(
      Provider<NotificationsModel> notificationsModelProvider) {
    this.notificationsModelProvider = notificationsModelProvider;
  }

  @Override
  public MarkAllNotificationsAsRead get() {
    // Nothing is memoized: each call constructs a new object and re-queries the model provider, so
    // any single-instance behaviour must come from that provider.
    return newInstance(notificationsModelProvider.get());
  }

  public static MarkAllNotificationsAsRead_Factory create(
      Provider<NotificationsModel> notificationsModelProvider) {
    return new MarkAllNotificationsAsRead_Factory(notificationsModelProvider);
  }

  public static MarkAllNotificationsAsRead newInstance(NotificationsModel notificationsModel) {
    return new MarkAllNotificationsAsRead(notificationsModel);
  }
}
