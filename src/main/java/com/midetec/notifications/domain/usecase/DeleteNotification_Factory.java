/*
 * Produces DeleteNotification objects, each wrapping the NotificationsModel resolved from its
 * provider at the time get() runs. create() builds the factory and newInstance() builds the object
 * directly.
 */
package com.midetec.notifications.domain.usecase;

import com.midetec.notifications.domain.model.NotificationsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteNotification_Factory implements Factory<DeleteNotification> {
  private final Provider<NotificationsModel> notificationsModelProvider;

  public DeleteNotification_Factory(Provider<NotificationsModel> notificationsModelProvider) {
    this.notificationsModelProvider = notificationsModelProvider;
  }

  @Override
  public DeleteNotification get() {
    // No result is cached here, so two calls give two distinct DeleteNotification objects.
    return newInstance(notificationsModelProvider.get());
  }

  public static DeleteNotification_Factory create(
      Provider<NotificationsModel> notificationsModelProvider) {
    return new DeleteNotification_Factory(notificationsModelProvider);
  }

  public static DeleteNotification newInstance(NotificationsModel notificationsModel) {
    return new DeleteNotification(notificationsModel);
  }
}
