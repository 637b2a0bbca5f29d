/*
 * Maps each Notification.Type to drawable resources. The outer icon is notification_admin_alerts
 * for DEFAULT and user_avatar for every other type. The inner icon groups types into like,
 * comment, booking, tip and subscriber drawables, and uses the empty drawable for the rest.
 * @file:JvmName fixes the Java class name to NotificationKt.
 */
@file:JvmName("NotificationKt")

package com.midetec.notifications.domain.model

import androidx.annotation.DrawableRes
import com.midetec.R

/**
 * mapping notification type to notification's icons
 */
@DrawableRes
fun Notification.Type.matchingOuterIcon(): Int {
    return if (this == Notification.Type.DEFAULT) {
        R.drawable.notification_admin_alerts
    } else {
        R.drawable.user_avatar
    }
}

/**
 * The when lists every Type and has no else branch. Adding a Type constant therefore stops
 * compilation until it is mapped here.
 */
@DrawableRes
fun Notification.Type.matchingIcon(): Int = when (this) {
    Notification.Type.POST_LIKE,
    Notification.Type.POST_UNLIKE,
    Notification.Type.FANCLUB_POST_REMINDER,
    Notification.Type.CONTENT_REJECTED,
    Notification.Type.RATING,
    Notification.Type.XXX_GIFT,
    Notification.Type.XXX_WALL -> R.drawable.notification_like
    Notification.Type.POST_COMMENT -> R.drawable.notification_comment
    Notification.Type.NEW_PHONE_BOOKING,
    Notification.Type.NEW_WEBCAM_BOOKING,
    Notification.Type.NEW_BOOKING,
    Notification.Type.BOOKING_CANCELLED,
    Notification.Type.BOOKING_CANCELLED_WITH_COMMENT -> R.drawable.notification_booking
    Notification.Type.DEFAULT -> R.drawable.empty
    Notification.Type.TIP_WITH_VALUE -> R.drawable.notification_tip
    Notification.Type.FANCLUB,
    Notification.Type.HOST_INACTIVE_TO_ENABLED,
    Notification.Type.HOST_PENDING_TO_ENABLED -> R.drawable.notification_subscriber
    Notification.Type.PROOF_ID_FIRST,
    Notification.Type.PROOF_ID_SECOND,
    Notification.Type.UNKNOWN -> R.drawable.empty

}
