/*
 * Fetches the full notification list from the notifications model and keeps only the items that
 * NotificationTypeMapper counts as alerts. A failure from the model is passed through unchanged.
 */
package com.midetec.notifications.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.notifications.domain.model.Notifications
import com.midetec.notifications.domain.model.NotificationsError
import com.midetec.notifications.domain.model.NotificationsModel
import javax.inject.Inject

class GetAlertNotifications @Inject constructor(
    private val notificationsModel: NotificationsModel
) {
    operator fun invoke(): Result<NotificationsError, Notifications> {
        return notificationsModel.getNotifications().let {
            when (it) {
                is Result.Failure -> it
                is Result.Success -> filterNotifications(it.value)
            }
        }
    }

    /**
     * The unread total is copied from the unfiltered result, not recounted from the kept items,
     * and a filtered list that ends up empty is still returned as Success.
     */
    private fun filterNotifications(notifications: Notifications): Result<NotificationsError, Notifications> =
        Result.Success(
            Notifications(
                totalUnread = notifications.totalUnread,
                notifications = notifications.notifications.filter { NotificationTypeMapper.isAlerts(it) }
            )
        )
}
