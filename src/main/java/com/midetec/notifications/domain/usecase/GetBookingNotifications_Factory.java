/*
 * Provides GetBookingNotifications instances, each constructed from the NotificationsModel
 * returned by the provider field, for use as the sixth constructor argument of GetNotifications.
 */
package com.midetec.notifications.domain.usecase;

import com.midetec.notifications.domain.model.NotificationsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookingNotifications_Factory implements Factory<GetBookingNotifications> {
  private final Provider<NotificationsModel> notificationsModelProvider;

  public GetBookingNotifications_Factory(Provider<NotificationsModel> notificationsModelProvider) {
    this.notificationsModelProvider = notificationsModelProvider;
  }

  @Override
  public GetBookingNotifications get() {
    // Each call resolves the provider afresh and creates a new object; if the provider throws,
    // nothing is returned and the exception propagates to the caller.
    return newInstance(notificationsModelProvider.get());
  }

  public static GetBookingNotifications_Factory create(
      Provider<NotificationsModel> notificationsModelProvider) {
    return new GetBookingNotifications_Factory(notificationsModelProvider);
  }

  public static GetBookingNotifications newInstance(NotificationsModel notificationsModel) {
    return new GetBookingNotifications(notificationsModel);
  }
}
