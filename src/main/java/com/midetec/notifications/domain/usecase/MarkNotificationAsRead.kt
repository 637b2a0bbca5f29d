/*
 * Injectable use case that marks one notification, chosen by id, as read through the notifications
 * model.
 */
package com.midetec.notifications.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.notifications.domain.model.NotificationsModel
import javax.inject.Inject

class MarkNotificationAsRead @Inject constructor(
    private val notificationsModel: NotificationsModel
) {
    /**
     * The model's result is returned unchanged, so a failure reaches the caller as an ApiError.
     */
    operator fun invoke(id: Long): Result<ApiError, Unit> = notificationsModel.markAsRead(id)
}
