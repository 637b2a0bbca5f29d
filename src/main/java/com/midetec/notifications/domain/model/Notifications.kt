/*
 * Notification list plus an unread total kept as its own field, not computed from isRead.
 */
package com.midetec.notifications.domain.model

data class Notifications(val totalUnread: Int, val notifications: List<Notification>)
