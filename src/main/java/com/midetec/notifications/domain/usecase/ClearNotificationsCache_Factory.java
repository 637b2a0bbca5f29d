/*
 * Creates ClearNotificationsCache objects bound to a NotificationsModel: get() pulls the model
 * from the single provider field and passes it to newInstance(), the lone call site of the
 * constructor.
 */
package com.midetec.notifications.domain.usecase;

import com.midetec.notifications.domain.model.NotificationsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearNotificationsCache_Factory implements Factory<ClearNotificationsCache> {
  private final Provider<NotificationsModel> notificationsModelProvider;

  public ClearNotificationsCache_Factory(
      Provider<NotificationsModel> notificationsModelProvider) {
    this.notificationsModelProvider = notificationsModelProvider;
  }

  @Override
  public ClearNotificationsCache get() {
    // A new instance is made per call; whether successive instances share one model depends only
    // on what the provider returns.
    return newInstance(notificationsModelProvider.get());
  }

  public static ClearNotificationsCache_Factory create(
      Provider<NotificationsModel> notificationsModelProvider) {
    return new ClearNotificationsCache_Factory(notificationsModelProvider);
  }

  public static ClearNotificationsCache newInstance(NotificationsModel notificationsModel) {
    return new ClearNotificationsCache(notificationsModel);
  }
}
