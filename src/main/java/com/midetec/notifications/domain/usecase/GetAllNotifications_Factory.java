/*
 * Builds GetAllNotifications around a NotificationsModel taken from its provider; the result is
 * the first of the seven arguments GetNotifications_Factory feeds into the GetNotifications
 * constructor.
 */
package com.midetec.notifications.domain.usecase;

import com.midetec.notifications.domain.model.NotificationsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllNotifications_Factory implements Factory<GetAllNotifications> {
  private final Provider<NotificationsModel> notificationsModelProvider;

  public GetAllNotifications_Factory(Provider<NotificationsModel> notificationsModelProvider) {
    this.notificationsModelProvider = notificationsModelProvider;
  }

  @Override
  public GetAllNotifications get() {
    // Resolving the provider inside get() rather than in the constructor defers model creation
    // until an instance is actually requested.
    return newInstance(notificationsModelProvider.get());
  }

  public static GetAllNotifications_Factory create(
      Provider<NotificationsModel> notificationsModelProvider) {
    return new GetAllNotifications_Factory(notificationsModelProvider);
  }

  public static GetAllNotifications newInstance(NotificationsModel notificationsModel) {
    return new GetAllNotifications(notificationsModel);
  }
}
