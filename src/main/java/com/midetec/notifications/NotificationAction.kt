/*
 * The two actions that can be applied to a single notification: marking it read and deleting it.
 */
package com.midetec.notifications

enum class NotificationAction {
    MARK_AS_READ,
    DELETE
}
