/*
 * Builds GetTipsNotifications objects from a NotificationsModel provider, filling the fourth slot
 * of the GetNotifications constructor. create() wraps a provider and get() produces a new object
 * per call.
 */
package com.midetec.notifications.domain.usecase;

import com.midetec.notifications.domain.model.NotificationsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTipsNotifications_Factory implements Factory<GetTipsNotifications> {
  private final Provider<NotificationsModel> notificationsModelProvider;

  public GetTipsNotifications_Factory(Provider<NotificationsModel> notificationsModelProvider) {
    this.notificationsModelProvider = notificationsModelProvider;
  }

  @Override
  public GetTipsNotifications get() {
    // The provider is resolved here, not when the factory is created, so no model is requested
    // until an object is.
    return newInstance(notificationsModelProvider.get());
  }

  public static GetTipsNotifications_Factory create(
      Provider<NotificationsModel> notificationsModelProvider) {
    return new GetTipsNotifications_Factory(notificationsModelProvider);
  }

  public static GetTipsNotifications newInstance(NotificationsModel notificationsModel) {
    return new GetTipsNotifications(notificationsModel);
  }
}
