/*
 * Carries the values one notification row displays: formatted title, body and date text, read
 * state, type, and link settings.
 */
package com.midetec.notifications.renderer

import com.midetec.notifications.domain.model.Notification

data class NotificationsItem(
    val id: Long,
    val type: Notification.Type,
    val title: String,
    val body: String,
    val date: String,
    val isRead: Boolean,
    val contentType: Notification.ContentType,
    val links: List<String>,
    val openLinksExternally: Boolean
)
