/*
 * Builds GetLikesNotifications objects, the third argument to GetNotifications, by resolving the
 * NotificationsModel provider once per request and handing the model to newInstance().
 */
package com.midetec.notifications.domain.usecase;

import com.midetec.notifications.domain.model.NotificationsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLikesNotifications_Factory implements Factory<GetLikesNotifications> {
  private final Provider<NotificationsModel> notificationsModelProvider;

  public GetLikesNotifications_Factory(Provider<NotificationsModel> notificationsModelProvider) {
    this.notificationsModelProvider = notificationsModelProvider;
  }

  @Override
  public GetLikesNotifications get() {
    // Every invocation yields a distinct object; the provider field is final and set once in the
    // constructor, so the source of models never changes for a given factory.
    return newInstance(notificationsModelProvider.get());
  }

  public static GetLikesNotifications_Factory create(
      Provider<NotificationsModel> notificationsModelProvider) {
    return new GetLikesNotifications_Factory(notificationsModelProvider);
  }

  public static GetLikesNotifications newInstance(NotificationsModel notificationsModel) {
    return new GetLikesNotifications(notificationsModel);
  }
}
