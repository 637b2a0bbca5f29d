/*
 * Fixed set of notification sections; declaration order sets each constant's ordinal.
 */
package com.midetec.notifications.domain.model

enum class NotificationSection(

) {
    ALL,
    ALERTS,
    LIKES,
    TIPS,
    SUBSCRIBERS,
    BOOKING,
    COMMENT_RATING
}
