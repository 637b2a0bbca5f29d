package com.midetec.login.domain.model

/**
 * Notification Center for registered subscribers.
 *
 * Forwards session events to every subscriber through the SessionSubscriber methods.
 *
 * For receiving them subscribe to the Notification center.
 *
 */
object SessionNotificationCenter {
    /**
     * Backed by a LinkedHashSet, so a subscriber added twice is held once and notified in
     * subscription order.
     */
    var sessionSubscribers = mutableSetOf<SessionSubscriber>()

    interface SessionSubscriber {
        fun onLoggedOut()
        fun onInvalidSession(sessionUrl: String)
    }

    fun subscribe(subscriber: SessionSubscriber) {
        sessionSubscribers.add(subscriber)
    }

    fun unsubscribe(subscriber: SessionSubscriber) {
        sessionSubscribers.remove(subscriber)
    }

    /**
     * Every subscriber gets the same sessionUrl; with no subscribers nothing happens.
     */
    fun notifyInvalidSession(sessionUrl: String) {
        sessionSubscribers.forEach { subscriber ->
            subscriber.onInvalidSession(sessionUrl)
        }
    }

    fun notifyLoggedOutSession() {
        sessionSubscribers.forEach { subscriber ->
            subscriber.onLoggedOut()
        }
    }
}
