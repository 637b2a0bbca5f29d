/*
 * Builds NotificationsViewModel for the lifecycle framework from injected collaborators. Each
 * create call passes the injected coroutine context as asyncContext, together with the four
 * notification use cases and SetUserDirty, and returns a new instance. The factory holds no state
 * of its own beyond these references, so all view models it creates share the same use case
 * objects.
 */
package com.midetec.notifications.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.notifications.NotificationsViewModel
import com.midetec.notifications.domain.usecase.DeleteNotification
import com.midetec.notifications.domain.usecase.GetNotifications
import com.midetec.notifications.domain.usecase.MarkAllNotificationsAsRead
import com.midetec.notifications.domain.usecase.MarkNotificationAsRead
import com.midetec.user.domain.usecase.SetUserDirty
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class NotificationsViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getNotifications: GetNotifications,
    private val markNotificationAsRead: MarkNotificationAsRead,
    private val markAllNotificationsAsRead: MarkAllNotificationsAsRead,
    private val deleteNotification: DeleteNotification,
    private val setUserDirty: SetUserDirty
) : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted. Because of type erasure the cast is not checked here, so T
     * must be NotificationsViewModel or a supertype for callers to use the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NotificationsViewModel(
            asyncContext = coroutineContext,
            getNotifications = getNotifications,
            markNotificationAsRead = markNotificationAsRead,
            markAllNotificationsAsRead = markAllNotificationsAsRead,
            deleteNotification = deleteNotification,
            setUserDirty = setUserDirty
        ) as T
    }
}
