/*
 * Fans account and call events out to at most one subscriber per SubscriberType, kept in a shared
 * map. Subscribers join with subscribe and leave with remove or clearAllSubscribers. Each notify
 * method calls every current subscriber in turn with the same arguments.
 */
package com.midetec.valnorel.domain.model

import com.midetec.common.log.LogUtils
import com.valnorel.zdk.Account
import com.valnorel.zdk.Call
import com.valnorel.zdk.Types.AccountStatus

object ValnorelNotificationCenter {

    enum class SubscriberType { IN_APP, SERVICE }

    interface Subscriber {
        fun onValnorelIncomingCall(account: Account?, call: Call?)
        fun onValnorelCallEnded(call: Call?)
        fun onValnorelAccountStatusChanged(account: Account?, status: AccountStatus?, statusCode: Int)
    }

    private const val TAG = "ValnorelNotificationCenter"
    /**
     * mutableMapOf keeps insertion order, so subscribers are notified in the order their types
     * were first added; subscribing again under an existing type swaps the subscriber but keeps
     * its position.
     */
    private var subscribers: MutableMap<SubscriberType, Subscriber> = mutableMapOf()

    fun hasSubscribers(): Boolean = subscribers.isNotEmpty()
    fun hasSubscriber(type: SubscriberType): Boolean = subscribers.containsKey(type)

    fun subscribe(type: SubscriberType, subscriber: Subscriber) {
        subscribers[type] = subscriber
    }

    fun remove(type: SubscriberType) {
        subscribers.remove(type)
    }

    fun notifyIncomingCall(account: Account?, call: Call?) {
        LogUtils.logError(TAG, "notifyIncomingCall ${subscribers.size}")
        subscribers.forEach { (_, subscriber) ->
            subscriber.onValnorelIncomingCall(account, call)
        }
    }

    fun notifyCallEnded(call: Call?) {
        LogUtils.logError(TAG, "notifyCallEnded ${subscribers.size}")
        subscribers.forEach { (_, subscriber) ->
            subscriber.onValnorelCallEnded(call)
        }
    }

    fun notifyAccountStatusChanged(account: Account?, status: AccountStatus?, statusCode: Int) {
        subscribers.forEach { (_, subscriber) ->
            subscriber.onValnorelAccountStatusChanged(account, status, statusCode)
        }
    }

    fun clearAllSubscribers() {
        subscribers.clear()
    }

}
