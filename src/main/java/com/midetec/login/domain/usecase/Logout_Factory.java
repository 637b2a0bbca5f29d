/*
 * Builds Logout use cases from two dependencies, a SessionModel and a ClearNotificationsCache,
 * each resolved from its own provider whenever get() is called.
 */
package com.midetec.login.domain.usecase;

import com.midetec.login.domain.model.SessionModel;
import com.midetec.notifications.domain.usecase.ClearNotificationsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Logout_Factory implements Factory<Logout> {
  private final Provider<SessionModel> sessionModelProvider;

  /**
   * This second dependency comes from the notifications package, so building a Logout also
   * requires that module's cache-clearing use case to be resolvable.
   */
  private final Provider<ClearNotificationsCache> clearNotificationsCacheProvider;

  public Logout_Factory(Provider<SessionModel> sessionModelProvider,
      Provider<ClearNotificationsCache> clearNotificationsCacheProvider) {
    this.sessionModelProvider = sessionModelProvider;
    this.clearNotificationsCacheProvider = clearNotificationsCacheProvider;
  }

  @Override
  public Logout get() {
    // Java evaluates arguments left to right, so the SessionModel provider is queried before the
    // ClearNotificationsCache provider, and the argument order matches the Logout constructor's
    // parameters.
    return newInstance(sessionModelProvider.get(), clearNotificationsCacheProvider.get());
  }

  public static Logout_Factory create(Provider<SessionModel> sessionModelProvider,
      Provider<ClearNotificationsCache> clearNotificationsCacheProvider) {
    return new Logout_Factory(sessionModelProvider, clearNotificationsCacheProvider);
  }

  public static Logout newInstance(SessionModel sessionModel,
      ClearNotificationsCache clearNotificationsCache) {
    return new Logout(sessionModel, clearNotificationsCache);
  }
}
