/*
 * Routes a requested notification section to the one injected use case that serves it and returns
 * that use case's result unchanged. ALL returns the model's list as is. Every other section
 * fetches the full list from the model and then filters it by notification type.
 */
package com.midetec.notifications.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.notifications.domain.model.NotificationSection
import com.midetec.notifications.domain.model.Notifications
import com.midetec.notifications.domain.model.NotificationsError
import javax.inject.Inject

class GetNotifications @Inject constructor(
    private val getAllNotifications: GetAllNotifications,
    private val getAlertNotifications: GetAlertNotifications,
    private val getLikesNotifications: GetLikesNotifications,
    private val getTipsNotifications: GetTipsNotifications,
    private val getSubscribersNotifications: GetSubscribersNotifications,
    private val getBookingNotifications: GetBookingNotifications,
    private val getCommentRatingNotifications: GetCommentRatingNotifications
) {
    /**
     * The when is an expression with no else branch, so the compiler requires a branch for every
     * NotificationSection value, and a new section will not build until one is added here.
     */
    operator fun invoke(
        notificationSection: NotificationSection,
    ): Result<NotificationsError, Notifications> = when (notificationSection) {
        // The explicit invoke() call does the same thing as the operator-call form used in the
        // other branches.
        NotificationSection.ALL -> getAllNotifications.invoke()
        NotificationSection.ALERTS -> getAlertNotifications()
        NotificationSection.LIKES -> getLikesNotifications()
        NotificationSection.TIPS -> getTipsNotifications()
        NotificationSection.SUBSCRIBERS -> getSubscribersNotifications()
        NotificationSection.BOOKING -> getBookingNotifications()
        NotificationSection.COMMENT_RATING -> getCommentRatingNotifications()
    }
}
