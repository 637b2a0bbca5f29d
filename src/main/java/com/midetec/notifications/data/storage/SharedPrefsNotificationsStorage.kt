/*
 * Stores a single Notifications snapshot as Gson JSON under one fixed SharedPreferences key, and
 * parses it back on read. Each save overwrites the previous snapshot. A read returns null when the
 * stored string fails the isNotEmptyOrNull check or cannot be parsed.
 */
package com.midetec.notifications.data.storage

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.midetec.common.kotlin.isNotEmptyOrNull
import com.midetec.common.log.LogUtils
import com.midetec.notifications.domain.model.Notifications
import javax.inject.Inject

class SharedPrefsNotificationsStorage @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : NotificationsStorage {

    companion object {
        private const val NOTIFICATIONS_FEED_KEY = "NOTIFICATIONS_FEED_KEY"
        private const val TAG = "NotificationsStorage"
    }

    override fun saveNotifications(notifications: Notifications) {
        val notificationsJson = Gson().toJson(notifications)
        LogUtils.logError(TAG, "Notifications: $notificationsJson")
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this sees the new JSON.
        sharedPreferences.edit().putString(NOTIFICATIONS_FEED_KEY, notificationsJson).apply()
    }

    override fun getNotifications(): Notifications? {
        val notificationsJson = sharedPreferences.getString(NOTIFICATIONS_FEED_KEY, null)
        LogUtils.logError(TAG, "get notifications $notificationsJson")
        if (notificationsJson.isNotEmptyOrNull()) {
            try {
                return Gson().fromJson(notificationsJson, Notifications::class.java)
            } catch (jsonException: JsonSyntaxException) {
                // Only JsonSyntaxException is caught; the stack trace is printed and control falls
                // through to return null.
                jsonException.printStackTrace()
            }
        }
        return null
    }
}
