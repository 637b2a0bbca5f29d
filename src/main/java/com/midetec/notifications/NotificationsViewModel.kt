/*
 * Loads the notification list for the selected section through use cases and exposes the list,
 * loading state, one-off navigation actions and unread count as read-only LiveData. Every path
 * reloads through updateNotifications: the first load on ON_CREATE, a section change, or the end
 * of a mark-as-read, delete or mark-all call. currentSection is the state they share, and each
 * load checks it so that a result for an older section is dropped. A posted action stays in
 * LiveData until the view calls resetActions.
 */
package com.midetec.notifications

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.view.UiState
import com.midetec.notifications.domain.model.Notification
import com.midetec.notifications.domain.model.NotificationSection
import com.midetec.notifications.domain.usecase.DeleteNotification
import com.midetec.notifications.domain.usecase.GetNotifications
import com.midetec.notifications.domain.usecase.MarkAllNotificationsAsRead
import com.midetec.notifications.domain.usecase.MarkNotificationAsRead
import com.midetec.notifications.renderer.NotificationsItem
import com.midetec.user.domain.usecase.SetUserDirty
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class NotificationsViewModel @Inject constructor(
        override val asyncContext: CoroutineContext,
        private val getNotifications: GetNotifications,
        private val markNotificationAsRead: MarkNotificationAsRead,
        private val markAllNotificationsAsRead: MarkAllNotificationsAsRead,
        private val deleteNotification: DeleteNotification,
        private val setUserDirty: SetUserDirty
) : ViewModel(), LifecycleObserver, CoroutineExecutor {

    // Ui State
    private val mutableContent = MutableLiveData<NotificationsViewModelContent>()
    /**
     * Set to Loading while a use case runs, then to Loaded or Error.
     */
    private val mutableUiState = MutableLiveData<UiState>()
    /**
     * LiveData keeps the last action until resetActions clears it, so an observer that subscribes
     * later does not receive a handled action again.
     */
    private val mutableAction = MutableLiveData<NotificationsViewModelContent.Action>()
    /**
     * Filled from totalUnread of each successful load only. A failed load leaves the last count in
     * place.
     */
    private val unreadNotificationsCount = MutableLiveData<Int>()

    val content: LiveData<NotificationsViewModelContent> = mutableContent
    val uiState: LiveData<UiState> = mutableUiState
    val action: LiveData<NotificationsViewModelContent.Action> = mutableAction
    val unreadMessagesCount: LiveData<Int> = unreadNotificationsCount

    /**
     * Read by updateNotifications on each load and changed only by onNotificationSectionSelected.
     */
    private var currentSection: NotificationSection = NotificationSection.ALL

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        updateNotifications()
    }

    private fun updateNotifications() = async {
        // The section is captured before the await so the check after it can tell whether the user
        // switched sections while the request was running.
        val section = currentSection
        mutableUiState.postValue(UiState.Loading())
        val result = await { getNotifications(section) }
        // For example, ALL loads, then another section is selected before ALL returns. The ALL
        // result is dropped, so only the newer request fills content and the count.
        if (section != currentSection) return@async
        when (result) {
            is Result.Success -> {
                mutableUiState.postValue(UiState.Loaded)
                unreadNotificationsCount.postValue(result.value.totalUnread)
                mutableContent.postValue(NotificationsViewModelContent(
                        result.value.notifications
                ))
            }
            is Result.Failure -> mutableUiState.postValue(UiState.Error())
        }
    }

    fun resetActions() {
        // Uses the synchronous value setter, so this must be called on the main thread. The clear
        // takes effect at once, unlike the posted actions.
        mutableAction.value = null
    }

    fun onFilterButtonSelected() {
        mutableAction.postValue(NotificationsViewModelContent.Action.OpenFilterOptions)
    }

    fun onNotificationsSelected(item: NotificationsItem) {
        LogUtils.logError("NotificationsVM", "onNotificationsSelected ${item.toJson()}")

        // Fan club reminders only open the post screen. The early return also skips marking them
        // as read.
        if (item.type == Notification.Type.FANCLUB_POST_REMINDER) {
            mutableAction.postValue(NotificationsViewModelContent.Action.OpenPostScreen)
            return
        }
        //  Handle notification click.
        when(item.contentType) {
            is Notification.ContentType.Post -> {
                mutableAction.postValue(NotificationsViewModelContent.Action.OpenPostDetails(
                    item.contentType.postId
                ))
            }
            // Otherwise follow the first link, if any
            else -> if (item.links.isNotEmpty()) {
                // Only the first link is used. Any further links are ignored.
                handleLink(item.links.first(), item.openLinksExternally)
            }
        }

        // Mark as read on open
        if (item.isRead) return
        // Already-read items return above, so opening one sends no request and does not reload the
        // list.
        onNotificationAction(item, NotificationAction.MARK_AS_READ)
    }

    private fun handleLink(link: String, openLinksExternally: Boolean) {
        // Email links become an email action. Web links become an open-link action only when the
        // URL is non-empty, and otherwise nothing is posted.
        when(val type = LinksMapper.map(link)) {
            is LinkType.Email -> {
                mutableAction.postValue(NotificationsViewModelContent.Action.OpenEmail(type.address))
            }
            is LinkType.Web -> {
                if (type.url.isNotEmpty()) {
                    mutableAction.postValue(NotificationsViewModelContent.Action.OpenLink(type.url, openLinksExternally))
                }
            }
        }
    }

    fun onNotificationSectionSelected(notificationSection: NotificationSection) {
        currentSection = notificationSection
        updateNotifications()
    }

    /**
     * Both actions finish the same way whatever the outcome: the list is reloaded and setUserDirty
     * is awaited. Its result is not used.
     */
    fun onNotificationAction(item: NotificationsItem, action: NotificationAction) = async {
        mutableUiState.postValue(UiState.Loading())
        val result = when(action) {
            NotificationAction.MARK_AS_READ -> await { markNotificationAsRead(item.id) }
            NotificationAction.DELETE -> await { deleteNotification(item.id) }
        }
        // Loaded is posted before the reload, which posts Loading again right after.
        mutableUiState.postValue(UiState.Loaded)
        when (result) {
            is Result.Success -> {
                updateNotifications()
            }
            is Result.Failure -> {
                updateNotifications()
            }
        }

        await { setUserDirty() }
    }

    fun markAllAsRead() = async {
        mutableUiState.postValue(UiState.Loading())
        val result = await { markAllNotificationsAsRead() }
        when (result) {
            is Result.Success -> {
                updateNotifications()
            }
            is Result.Failure -> {
                updateNotifications()
            }
        }
        // Unlike onNotificationAction, Loaded is posted after the reload is started rather than
        // before.
        mutableUiState.postValue(UiState.Loaded)
    }
}
