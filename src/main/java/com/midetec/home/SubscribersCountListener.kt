/*
 * Callback that reports a subscriber count together with its type.
 */
package com.midetec.home

interface SubscribersCountListener {
    fun onCount(type: SubscribersType, count: Int)
}
