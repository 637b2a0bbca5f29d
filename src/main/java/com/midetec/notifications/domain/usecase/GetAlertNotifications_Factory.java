/*
 * Supplies GetAlertNotifications objects, constructing each around a NotificationsModel. The
 * result is one of the seven objects that GetNotifications_Factory passes into the
 * GetNotifications constructor.
 */
package com.midetec.notifications.domain.usecase;

import com.midetec.notifications.domain.model.NotificationsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlertNotifications_Factory implements Factory<GetAlertNotifications> {
  private final Provider<NotificationsModel> notificationsModelProvider;

  public GetAlertNotifications_Factory(
      Provider<NotificationsModel> notificationsModelProvider) {
    this.notificationsModelProvider = notificationsModelProvider;
  }

  @Override
  public GetAlertNotifications get() {
    // The model is fetched from the provider on each call rather than held in a field.
    return newInstance(notificationsModelProvider.get());
  }

  public static GetAlertNotifications_Factory create(
      Provider<NotificationsModel> notificationsModelProvider) {
    return new GetAlertNotifications_Factory(notificationsModelProvider);
  }

  public static GetAlertNotifications newInstance(NotificationsModel notificationsModel) {
    return new GetAlertNotifications(notificationsModel);
  }
}
