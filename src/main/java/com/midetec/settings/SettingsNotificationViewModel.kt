/*
 * Feeds the notification settings screen a list of five toggle rows and saves each toggle change.
 * On the ON_CREATE lifecycle event, onCreate reads the stored settings through
 * getNotificationSettings. It pairs each flag with a localized title and a
 * SettingsNotificationType, then publishes the list through items. onToggle maps a type to a
 * string-resource key and passes that key and the new state to updateNotificationSetting. The list
 * loads only if this object is added as an observer of a lifecycle, and a toggle never re-posts
 * items.
 */
package com.midetec.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.midetec.R
import com.midetec.common.android.ResourcesManager
import com.midetec.common.async.CoroutineExecutor
import com.midetec.settings.SettingsNotificationType.COMMENTS
import com.midetec.settings.SettingsNotificationType.LIKES
import com.midetec.settings.SettingsNotificationType.NEW_MESSAGE
import com.midetec.settings.SettingsNotificationType.NEW_SUBSCRIBER
import com.midetec.settings.SettingsNotificationType.TIPS
import com.midetec.settings.domain.usecase.GetNotificationSettings
import com.midetec.settings.domain.usecase.UpdateNotificationSetting
import kotlin.coroutines.CoroutineContext

class SettingsNotificationViewModel(
    override val asyncContext: CoroutineContext,
    private val getNotificationSettings: GetNotificationSettings,
    private val updateNotificationSetting: UpdateNotificationSetting,
    private val resourcesManager: ResourcesManager
) :
    ViewModel(), LifecycleObserver, CoroutineExecutor, SettingsNotificationListener {

    /**
     * Written only by onCreate; the UI reads it through the read-only items property.
     */
    private val mutableItems: MutableLiveData<List<SettingsNotificationItem>> = MutableLiveData()

    val items: LiveData<List<SettingsNotificationItem>>
        get() = mutableItems

    /**
     * Called only while registered as an observer of a lifecycle; each ON_CREATE event fetches the
     * settings again and posts a fresh list.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        async {
            // Settings are loaded on the async context
            val settings = await { getNotificationSettings() }
            // The order of the adds below sets the row order: new message, new subscriber, tips,
            // likes, comments.
            val settingsItems = mutableListOf<SettingsNotificationItem>()

            SettingsNotificationItem(
                title = resourcesManager.getString(R.string.new_message),
                type = NEW_MESSAGE,
                isChecked = settings.newMessageEnabled
            ).also {
                settingsItems.add(it)
            }

            SettingsNotificationItem(
                title = resourcesManager.getString(R.string.notifications_new_subscriber),
                type = NEW_SUBSCRIBER,
                isChecked = settings.newSubscriberEnabled
            ).also {
                settingsItems.add(it)
            }

            SettingsNotificationItem(
                title = resourcesManager.getString(R.string.notifications_tips),
                type = TIPS,
                isChecked = settings.tipEnabled
            ).also {
                settingsItems.add(it)
            }

            SettingsNotificationItem(
                title = resourcesManager.getString(R.string.notifications_likes),
                type = LIKES,
                isChecked = settings.likesEnabled
            ).also {
                settingsItems.add(it)
            }

            SettingsNotificationItem(
                title = resourcesManager.getString(R.string.notifications_comments),
                type = COMMENTS,
                isChecked = settings.commentsEnabled
            ).also {
                settingsItems.add(it)
            }

            // postValue can be called from any thread, and observers receive the value on the main
            // thread.
            mutableItems.postValue(settingsItems)
        }
    }

    override fun onToggle(type: SettingsNotificationType, isChecked: Boolean) {
        async {
            // This when has no else branch, so a new SettingsNotificationType constant stops
            // compilation here until it gets a key. For example, LIKES resolves to the
            // settings_likes_key string.
            val mutedTypeKey = when (type) {
                NEW_MESSAGE -> resourcesManager.getString(R.string.settings_new_message_key)
                NEW_SUBSCRIBER -> resourcesManager.getString(R.string.settings_new_subscriber_key)
                TIPS -> resourcesManager.getString(R.string.settings_tips_key)
                LIKES -> resourcesManager.getString(R.string.settings_likes_key)
                COMMENTS -> resourcesManager.getString(R.string.settings_comments_key)
            }
            // The result is ignored and items is not posted again, so the list keeps the states
            // from the last load.
            await { updateNotificationSetting(mutedTypeKey, isChecked) }
        }
    }
}
