/*
 * Sealed error type for notification reads; Unknown is its only case.
 */
package com.midetec.notifications.domain.model

sealed class NotificationsError {
    object Unknown : NotificationsError()

}
