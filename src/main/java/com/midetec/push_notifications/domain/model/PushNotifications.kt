/*
 * Holds push notification type codes as compile-time String constants in a companion object; the
 * class itself has no other members.
 */
package com.midetec.push_notifications.domain.model

class PushNotifications {

    companion object {
        const val TYPE_USER_MESSAGE = "22"
        const val TYPE_ADMIN = "34"
        const val TYPE_CALL_INVITATION = "43"
        const val TYPE_SUBSCRIBER = "44"
        const val TYPE_TIP_ALERT = "45"
        const val TYPE_LIKE = "46"
        const val TYPE_COMMENT = "47"
        const val TYPE_COLLAB_ALERT = "48"
        const val TYPE_LINE_TEST_CONFIRMATION = "49"
        const val TYPE_VIDEO_CALL = "50"
    }

}
