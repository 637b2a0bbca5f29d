/*
 * Broadcasts posts totals and subscriber-banner show or hide events to every registered
 * Subscriber. Each notify method loops over the inherited subscribers collection and passes its
 * argument unchanged to the matching callback.
 */
package com.midetec.posts

import com.midetec.common.notification.NotificationCenter

/**
 * Callbacks run synchronously in collection order on the caller's thread, so a slow subscriber
 * delays the rest and an exception from one stops the loop before later subscribers are reached.
 */
object PostsTotalNotificationCenter : NotificationCenter<PostsTotalNotificationCenter.Subscriber>() {

    interface Subscriber {
        fun onPostsPublishedTotal(total: Int)
        fun onPostsScheduledTotal(total: Int)
        /*
         * Show subscriber information in a banner
         */
        fun onShowSubscriberBanner(isIdVerified: Boolean)
        /**
         * Hide subscriber information in a banner
         */
        fun onHideSubscriberBanner()
    }

    fun notifyPostsPublishedTotal(total: Int) {
        for (subscriber in subscribers) {
            subscriber.onPostsPublishedTotal(total)
        }
    }

    fun notifyPostsScheduledTotal(total: Int) {
        for (subscriber in subscribers) {
            subscriber.onPostsScheduledTotal(total)
        }
    }

    fun notifyShowSubscriberBanner(isIdVerified: Boolean) {
        for (subscriber in subscribers) {
            subscriber.onShowSubscriberBanner(isIdVerified)
        }
    }

    fun notifyHideSubscriberBanner() {
        for (subscriber in subscribers) {
            subscriber.onHideSubscriberBanner()
        }
    }
}
