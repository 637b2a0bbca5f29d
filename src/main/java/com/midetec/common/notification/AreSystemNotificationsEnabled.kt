/*
 * Wraps NotificationsManager in an injectable use case that is called like a function and reports
 * whether this app may currently show notifications.
 */
package com.midetec.common.notification

import javax.inject.Inject

class AreSystemNotificationsEnabled @Inject constructor(
    private val notificationsManager: NotificationsManager
) {
    operator fun invoke(): Boolean {
        return notificationsManager.areSystemNotificationsEnabled()
    }
}
