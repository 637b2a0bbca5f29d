/*
 * Creates AreSystemNotificationsEnabled objects that depend on a NotificationsManager. get() calls
 * the stored provider on every invocation and passes its result to a new instance, while
 * newInstance takes a NotificationsManager the caller already holds and bypasses the provider.
 */
package com.midetec.common.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreSystemNotificationsEnabled_Factory
    implements Factory<AreSystemNotificationsEnabled> {
  private final Provider<NotificationsManager> notificationsManagerProvider;

  public AreSystemNotificationsEnabled_Factory(
      Provider<NotificationsManager> notificationsManagerProvider) {
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public AreSystemNotificationsEnabled get() {
    // A new use case is built on each call; whether the NotificationsManager is shared depends
    // entirely on the provider's own scoping.
    return new AreSystemNotificationsEnabled(notificationsManagerProvider.get());
  }

  public static AreSystemNotificationsEnabled_Factory create(
      Provider<NotificationsManager> notificationsManagerProvider) {
    return new AreSystemNotificationsEnabled_Factory(notificationsManagerProvider);
  }

  public static AreSystemNotificationsEnabled newInstance(
      NotificationsManager notificationsManager) {
    return new AreSystemNotificationsEnabled(notificationsManager);
  }
}
