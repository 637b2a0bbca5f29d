/*
 * Creates NotificationsViewModel objects for Dagger from six providers: a coroutine context plus
 * five notification and user use cases. The constructor and create only keep the providers. get()
 * resolves all six in constructor order and passes them to newInstance, which builds a new view
 * model on every call.
 */
package com.midetec.notifications;

import com.midetec.notifications.domain.usecase.DeleteNotification;
import com.midetec.notifications.domain.usecase.GetNotifications;
import com.midetec.notifications.domain.usecase.MarkAllNotificationsAsRead;
import com.midetec.notifications.domain.usecase.MarkNotificationAsRead;
import com.midetec.user.domain.usecase.SetUserDirty;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * The context reaches the view model under the name asyncContext. Which threads it runs work on
   * is decided by whatever binding supplies it, not by this class.
   */
  private final Provider<CoroutineContext> asyncContextProvider;

  private final Provider<GetNotifications> getNotificationsProvider;

  private final Provider<MarkNotificationAsRead> markNotificationAsReadProvider;

  private final Provider<MarkAllNotificationsAsRead> markAllNotificationsAsReadProvider;

  private final Provider<DeleteNotification> deleteNotificationProvider;

  private final Provider<SetUserDirty> setUserDirtyProvider;

  public NotificationsViewModel_Factory(Provider<CoroutineContext> asyncContextProvider,
      Provider<GetNotifications> getNotificationsProvider,
      Provider<MarkNotificationAsRead> markNotificationAsReadProvider,
      Provider<MarkAllNotificationsAsRead> markAllNotificationsAsReadProvider,
      Provider<DeleteNotification> deleteNotificationProvider,
      Provider<SetUserDirty> setUserDirtyProvider) {
    // No argument is checked here, so a null provider is only noticed when get() dereferences it.
    this.asyncContextProvider = asyncContextProvider;
    this.getNotificationsProvider = getNotificationsProvider;
    this.markNotificationAsReadProvider = markNotificationAsReadProvider;
    this.markAllNotificationsAsReadProvider = markAllNotificationsAsReadProvider;
    this.deleteNotificationProvider = deleteNotificationProvider;
    this.setUserDirtyProvider = setUserDirtyProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Every call builds a separate view model and re-resolves all six providers left to right. An
    // exception from any provider stops construction and skips the providers after it.
    return newInstance(asyncContextProvider.get(), getNotificationsProvider.get(), markNotificationAsReadProvider.get(), markAllNotificationsAsReadProvider.get(), deleteNotificationProvider.get(), setUserDirtyProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<CoroutineContext> asyncContextProvider,
      Provider<GetNotifications> getNotificationsProvider,
      Provider<MarkNotificationAsRead> markNotificationAsReadProvider,
      Provider<MarkAllNotificationsAsRead> markAllNotificationsAsReadProvider,
      Provider<DeleteNotification> deleteNotificationProvider,
      Provider<SetUserDirty> setUserDirtyProvider) {
    return new NotificationsViewModel_Factory(asyncContextProvider, getNotificationsProvider, markNotificationAsReadProvider, markAllNotificationsAsReadProvider, deleteNotificationProvider, setUserDirtyProvider);
  }

  /**
   * Passes its arguments straight to the NotificationsViewModel constructor in the same order.
   * Callers can therefore build a view model from plain objects without any providers.
   */
  public static NotificationsViewModel newInstance(CoroutineContext asyncContext,
      GetNotifications getNotifications, MarkNotificationAsRead markNotificationAsRead,
      MarkAllNotificationsAsRead markAllNotificationsAsRead,
      DeleteNotification deleteNotification, SetUserDirty setUserDirty) {
    return new NotificationsViewModel(asyncContext, getNotifications, markNotificationAsRead, markAllNotificationsAsRead, deleteNotification, setUserDirty);
  }
}
