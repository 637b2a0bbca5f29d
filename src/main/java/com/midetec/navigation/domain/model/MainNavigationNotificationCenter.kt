/*
 * Singleton broadcaster for requests to switch the top-level navigation screen, built on the
 * shared NotificationCenter's subscriber list.
 */
package com.midetec.navigation.domain.model

import com.midetec.common.notification.NotificationCenter

object MainNavigationNotificationCenter : NotificationCenter<MainNavigationNotificationCenter.Subscriber>() {

    interface Subscriber {
        fun onNavigateTo(screen: TopNavigationScreen)
    }

    /**
     * Calls every currently registered subscriber synchronously on the caller's thread.
     */
    fun notifyNavigateTo(screen: TopNavigationScreen) {
        subscribers.forEach { it.onNavigateTo(screen) }
    }
}
