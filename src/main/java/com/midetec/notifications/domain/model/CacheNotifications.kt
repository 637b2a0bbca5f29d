/*
 * Pairs a fetched Notifications snapshot with its epoch-millisecond fetch time, used for expiry.
 */
package com.midetec.notifications.domain.model

data class CacheNotifications(val notifications: Notifications, val timestamp: Long)
