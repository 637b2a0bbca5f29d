/*
 * Broadcasts OpenTok call and public-session events to every subscriber held by the
 * NotificationCenter base class, with one notify method per Subscriber callback. Each notify
 * method walks the subscribers in iteration order and calls the matching callback synchronously on
 * the caller's thread. It passes its arguments through unchanged.
 */
package com.midetec.opentok.domain

import com.midetec.common.notification.NotificationCenter
import com.midetec.opentok.domain.model.OpenTokUser

object OpenTokNotificationCenter : NotificationCenter<OpenTokNotificationCenter.Subscriber>() {

    interface Subscriber {

        fun onIncomingVideoCall(openTokUser: OpenTokUser, myProfileName: String)

        fun onConnectToPublicSession()

        fun disconnectFromPublicSession()
    }

    fun notifyIncomingVideoCall(openTokUser: OpenTokUser, myProfileName: String) {
        for (subscriber in subscribers) {
            subscriber.onIncomingVideoCall(openTokUser, myProfileName)
        }
    }

    fun notifyConnectToPublicSession() {
        for (subscriber in subscribers) {
            subscriber.onConnectToPublicSession()
        }
    }

    fun notifyDisconnectFromPublicSession() {
        for (subscriber in subscribers) {
            subscriber.disconnectFromPublicSession()
        }
    }
}
