/*
 * Assigns notifications to sections by their type, with one predicate per filtered section, and
 * the filtering use cases call these predicates. No type is listed under more than one predicate,
 * so each notification falls in at most one filtered section. Each predicate's else branch returns
 * false, so any unlisted type, including a newly added one, appears only under the ALL section.
 */
package com.midetec.notifications.domain.usecase

import com.midetec.notifications.domain.model.Notification

object NotificationTypeMapper {
    fun isAlerts(notification: Notification): Boolean {
        return when (notification.type) {
            // DEFAULT is grouped with the host status and content rejection types, so
            // notifications of that type show in the alerts section.
            Notification.Type.HOST_INACTIVE_TO_ENABLED,
            Notification.Type.HOST_PENDING_TO_ENABLED,
            Notification.Type.CONTENT_REJECTED,
            Notification.Type.DEFAULT -> true
            else -> false
        }
    }

    fun isLikes(notification: Notification): Boolean {
        return when (notification.type) {
            // Both the like and the unlike types count as likes.
            Notification.Type.POST_LIKE,
            Notification.Type.POST_UNLIKE -> true
            else -> false
        }
    }

    fun isTips(notification: Notification): Boolean {
        return when (notification.type) {
            // Only this one type counts as a tip, and FANCLUB is likewise the only subscriber
            // type.
            Notification.Type.TIP_WITH_VALUE -> true
            else -> false
        }
    }

    fun isSubscribers(notification: Notification): Boolean {
        return when (notification.type) {
            Notification.Type.FANCLUB -> true
            else -> false
        }
    }

    fun isBooking(notification: Notification): Boolean {
        return when (notification.type) {
            // Cancelled bookings, with or without a comment, fall here together with new, phone
            // and webcam bookings.
            Notification.Type.BOOKING_CANCELLED,
            Notification.Type.BOOKING_CANCELLED_WITH_COMMENT,
            Notification.Type.NEW_BOOKING,
            Notification.Type.NEW_PHONE_BOOKING,
            Notification.Type.NEW_WEBCAM_BOOKING -> true
            else -> false
        }
    }

    fun isCommentRating(notification: Notification): Boolean {
        return when (notification.type) {
            // Comments and ratings share one section.
            Notification.Type.POST_COMMENT,
            Notification.Type.RATING -> true
            else -> false
        }
    }
}
