/*
 * Assembles a NotificationsViewModelFactory from a coroutine context and five use-case objects:
 * GetNotifications, MarkNotificationAsRead, MarkAllNotificationsAsRead, DeleteNotification and
 * SetUserDirty. Each dependency sits behind its own provider field. get() resolves all six and
 * forwards them to newInstance(), the only place the constructor is invoked. create() and the
 * public constructor are equivalent ways to build this factory from the providers.
 */
package com.midetec.notifications.di;

import com.midetec.notifications.domain.usecase.DeleteNotification;
import com.midetec.notifications.domain.usecase.GetNotifications;
import com.midetec.notifications.domain.usecase.MarkAllNotificationsAsRead;
import com.midetec.notifications.domain.usecase.MarkNotificationAsRead;
import com.midetec.user.domain.usecase.SetUserDirty;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class NotificationsViewModelFactory_Factory implements Factory<NotificationsViewModelFactory> {
  /**
   * Supplies the kotlin.coroutines.CoroutineContext that becomes the first constructor argument of
   * the built factory.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetNotifications> getNotificationsProvider;

  private final Provider<MarkNotificationAsRead> markNotificationAsReadProvider;

  private final Provider<MarkAllNotificationsAsRead> markAllNotificationsAsReadProvider;

  private final Provider<DeleteNotification> deleteNotificationProvider;

  /**
   * The only use case drawn from the user domain rather than the notifications package.
   */
  private final Provider<SetUserDirty> setUserDirtyProvider;

  public NotificationsViewModelFactory_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetNotifications> getNotificationsProvider,
      Provider<MarkNotificationAsRead> markNotificationAsReadProvider,
      Provider<MarkAllNotificationsAsRead> markAllNotificationsAsReadProvider,
      Provider<DeleteNotification> deleteNotificationProvider,
      Provider<SetUserDirty> setUserDirtyProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getNotificationsProvider = getNotificationsProvider;
    this.markNotificationAsReadProvider = markNotificationAsReadProvider;
    this.markAllNotificationsAsReadProvider = markAllNotificationsAsReadProvider;
    this.deleteNotificationProvider = deleteNotificationProvider;
    this.setUserDirtyProvider = setUserDirtyProvider;
  }

  @Override
  public NotificationsViewModelFactory get() {
    // All six providers are resolved eagerly on every call, left to right in parameter order, even
    // if the built factory later uses only some of them; a provider that throws aborts the whole
    // construction.
    return newInstance(coroutineContextProvider.get(), getNotificationsProvider.get(), markNotificationAsReadProvider.get(), markAllNotificationsAsReadProvider.get(), deleteNotificationProvider.get(), setUserDirtyProvider.get());
  }

  public static NotificationsViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetNotifications> getNotificationsProvider,
      Provider<MarkNotificationAsRead> markNotificationAsReadProvider,
      Provider<MarkAllNotificationsAsRead> markAllNotificationsAsReadProvider,
      Provider<DeleteNotification> deleteNotificationProvider,
      Provider<SetUserDirty> setUserDirtyProvider) {
    return new NotificationsViewModelFactory_Factory(coroutineContextProvider, getNotificationsProvider, markNotificationAsReadProvider, markAllNotificationsAsReadProvider, deleteNotificationProvider, setUserDirtyProvider);
  }

  public static NotificationsViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetNotifications getNotifications, MarkNotificationAsRead markNotificationAsRead,
      MarkAllNotificationsAsRead markAllNotificationsAsRead,
      DeleteNotification deleteNotification, SetUserDirty setUserDirty) {
    // Arguments follow the constructor's parameter order; because all six types differ, a mismatch
    // would fail to compile rather than silently swap dependencies.
    return new NotificationsViewModelFactory(coroutineContext, getNotifications, markNotificationAsRead, markAllNotificationsAsRead, deleteNotification, setUserDirty);
  }
}
