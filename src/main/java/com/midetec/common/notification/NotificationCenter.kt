/*
 * Base class that keeps a set of subscribers of type T, added with += and removed with -=; adding
 * one already present changes nothing.
 */
package com.midetec.common.notification

abstract class NotificationCenter<T> {
    protected var subscribers = mutableSetOf<T>()

    operator fun plusAssign(subscriber: T) {
        subscribers.add(subscriber)
    }

    operator fun minusAssign(subscriber: T) {
        subscribers.removeAll { it == subscriber }
    }
}
