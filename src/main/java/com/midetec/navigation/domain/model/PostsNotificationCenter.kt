/*
 * Singleton broadcaster that tells registered subscribers about newly created posts, using += and
 * -= for registration.
 */
package com.midetec.navigation.domain.model

import com.midetec.posts.PostCreated

object PostsNotificationCenter {

    /**
     * Allows duplicates, so a subscriber added twice is notified twice per post.
     */
    private var subscribers: MutableList<Subscriber> = mutableListOf()

    interface Subscriber {
        fun onPostCreated(postCreated: PostCreated)
    }

    operator fun plusAssign(subscriber: Subscriber) {
        subscribers.add(subscriber)
    }

    operator fun minusAssign(subscriber: Subscriber) {
        // Removes every equal entry, so one -= undoes any number of registrations.
        subscribers.removeAll { it == subscriber }
    }

    fun notifyPostCreated(postCreated: PostCreated) {
        subscribers.forEach { it.onPostCreated(postCreated) }
    }
}
