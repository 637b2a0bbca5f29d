/*
 * Contract for saving one Notifications snapshot and reading it back, possibly as null.
 */
package com.midetec.notifications.data.storage

import com.midetec.notifications.domain.model.Notifications

interface NotificationsStorage {

    fun saveNotifications(notifications: Notifications)
    fun getNotifications(): Notifications?
}
