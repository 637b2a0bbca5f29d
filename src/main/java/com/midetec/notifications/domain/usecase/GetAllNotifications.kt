/*
 * Injectable use case that returns the notifications model's result unfiltered, whether it is a
 * failure or a success.
 */
package com.midetec.notifications.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.notifications.domain.model.Notifications
import com.midetec.notifications.domain.model.NotificationsError
import com.midetec.notifications.domain.model.NotificationsModel
import javax.inject.Inject

class GetAllNotifications @Inject constructor(
    private val notificationsModel: NotificationsModel
) {
    /**
     * Unlike the filtered use cases, the list and the unread total here come straight from the
     * model.
     */
    operator fun invoke(): Result<NotificationsError, Notifications> = notificationsModel.getNotifications()
}
