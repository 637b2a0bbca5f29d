/*
 * Produces MarkNotificationAsRead objects bound to a NotificationsModel, consumed as the third
 * constructor argument of NotificationsViewModelFactory.
 */
package com.midetec.notifications.domain.usecase;

import com.midetec.notifications.domain.model.NotificationsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkNotificationAsRead_Factory implements Factory<MarkNotificationAsRead> {
  private final Provider<NotificationsModel> notificationsModelProvider;

  public MarkNotificationAsRead_Factory(Provider<NotificationsModel> notificationsModelProvider) {
    this.notificationsModelProvider = notificationsModelProvider;
  }

  @Override
  public MarkNotificationAsRead get() {
    // Each call resolves the provider and builds a fresh object; an exception from the provider
    // propagates unchanged and no partial object is kept.
    return newInstance(notificationsModelProvider.get());
  }

  public static MarkNotificationAsRead_Factory create(
      Provider<NotificationsModel> notificationsModelProvider) {
    return new MarkNotificationAsRead_Factory(notificationsModelProvider);
  }

  public static MarkNotificationAsRead newInstance(NotificationsModel notificationsModel) {
    return new MarkNotificationAsRead(notificationsModel);
  }
}
