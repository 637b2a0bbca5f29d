/*
 * Supplies GetSubscribersNotifications objects, the fifth argument to GetNotifications, each built
 * around the NotificationsModel the provider field returns when get() runs.
 */
package com.midetec.notifications.domain.usecase;

import com.midetec.notifications.domain.model.NotificationsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubscribersNotifications_Factory implements Factory<GetSubscribersNotifications> {
  private final Provider<NotificationsModel> notificationsModelProvider;

  public GetSubscribersNotifications_Factory(
      Provider<NotificationsModel> notificationsModelProvider) {
    this.notificationsModelProvider = notificationsModelProvider;
  }

  @Override
  public GetSubscribersNotifications get() {
    // Construction is delegated to newInstance(), so the provider-based path and direct static
    // calls share a single constructor call site.
    return newInstance(notificationsModelProvider.get());
  }

  public static GetSubscribersNotifications_Factory create(
      Provider<NotificationsModel> notificationsModelProvider) {
    return new GetSubscribersNotifications_Factory(notificationsModelProvider);
  }

  public static GetSubscribersNotifications newInstance(NotificationsModel notificationsModel) {
    return new GetSubscribersNotifications(notificationsModel);
  }
}
