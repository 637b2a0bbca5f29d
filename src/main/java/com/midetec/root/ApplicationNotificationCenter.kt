/*
 * Broadcasts app foreground and background transitions to each registered Subscriber through one
 * process-wide object that uses the subscribers collection it inherits. Code that detects a
 * transition calls the matching notify method.
 */
package com.midetec.root

import com.midetec.common.notification.NotificationCenter

object ApplicationNotificationCenter :
    NotificationCenter<ApplicationNotificationCenter.Subscriber>() {
    fun notifyAppToBackground() {
        for (subscriber in subscribers) {
            subscriber.onAppToBackground()
        }
    }

    fun notifyAppToForeground() {
        for (subscriber in subscribers) {
            subscriber.onAppToForeground()
        }
    }

    interface Subscriber {
        fun onAppToBackground()

        fun onAppToForeground()
    }
}
