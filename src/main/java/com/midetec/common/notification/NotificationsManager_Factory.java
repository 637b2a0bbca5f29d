/*
 * Creates NotificationsManager objects from an Android Context. get() obtains a Context from the
 * stored provider on every call and constructs a new manager, while newInstance builds one from a
 * Context supplied directly.
 */
package com.midetec.common.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsManager_Factory
    implements Factory<NotificationsManager> {
  private final Provider<Context> contextProvider;

  public NotificationsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsManager get() {
    // No instance is retained here, so each get() returns a separate NotificationsManager.
    return new NotificationsManager(contextProvider.get());
  }

  public static NotificationsManager_Factory create(Provider<Context> contextProvider) {
    return new NotificationsManager_Factory(contextProvider);
  }

  public static NotificationsManager newInstance(Context context) {
    return new NotificationsManager(context);
  }
}
