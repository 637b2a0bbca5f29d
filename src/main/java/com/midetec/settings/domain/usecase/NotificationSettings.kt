/*
 * Holds one on/off flag per notification kind, read together from preferences.
 */
package com.midetec.settings.domain.usecase

data class NotificationSettings(
    val newMessageEnabled: Boolean,
    val newSubscriberEnabled: Boolean,
    val tipEnabled: Boolean,
    val likesEnabled: Boolean,
    val commentsEnabled: Boolean
)
