/*
 * Callback contract for pushing unread message and notification counts to a listener.
 */
package com.midetec.navigation

interface NavigationBadgeListener {
    fun onMessagesCountUpdated(count: Int)
    fun onNotificationsCountUpdated(count: Int)
}
