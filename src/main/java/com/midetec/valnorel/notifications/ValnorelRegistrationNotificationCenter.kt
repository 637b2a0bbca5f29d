/*
 * A singleton that tells each registered Subscriber, on the caller's thread, that Valnorel
 * registration already exists.
 */
package com.midetec.valnorel.notifications

import com.midetec.common.notification.NotificationCenter

object ValnorelRegistrationNotificationCenter : NotificationCenter<ValnorelRegistrationNotificationCenter.Subscriber>() {
    interface Subscriber {
        fun onValnorelAlreadyRegistered()
    }

    fun notifyAlreadyRegistered() {
        // Walks the subscribers collection inherited from NotificationCenter.
        for (subscriber in subscribers) {
            subscriber.onValnorelAlreadyRegistered()
        }
    }
}
