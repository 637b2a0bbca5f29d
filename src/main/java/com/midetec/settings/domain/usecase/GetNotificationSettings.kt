/*
 * Builds a NotificationSettings snapshot from the app's default SharedPreferences, using keys held
 * in string resources.
 */
package com.midetec.settings.domain.usecase

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.midetec.R
import javax.inject.Inject

class GetNotificationSettings @Inject constructor(
    private val context: Context
) {

    operator fun invoke(): NotificationSettings {
        // UpdateNotificationSetting writes to this same default preferences file, so toggles saved
        // there show up here.
        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Arguments are positional and must follow the NotificationSettings constructor order.
        // Each flag defaults to true when its key was never saved.
        return NotificationSettings(
            preferences.getBoolean(context.getString(R.string.settings_new_message_key), true),
            preferences.getBoolean(context.getString(R.string.settings_new_subscriber_key), true),
            preferences.getBoolean(context.getString(R.string.settings_tips_key), true),
            preferences.getBoolean(context.getString(R.string.settings_likes_key), true),
            preferences.getBoolean(context.getString(R.string.settings_comments_key), true)
        )
    }
}
