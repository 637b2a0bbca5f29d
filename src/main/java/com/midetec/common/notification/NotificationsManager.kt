/*
 * Asks the platform whether the user has left notifications enabled for this app, using
 * NotificationManagerCompat built from the injected Context. The answer is read fresh on every
 * call, so it follows changes the user makes in system settings.
 */
package com.midetec.common.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

class NotificationsManager @Inject constructor(private val context: Context) {

    fun areSystemNotificationsEnabled(): Boolean {
        val notificationManager = NotificationManagerCompat.from(context)
        return notificationManager.areNotificationsEnabled()
    }
}
