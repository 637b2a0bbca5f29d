/*
 * Injectable use case that deletes one notification by its id through the notifications model.
 */
package com.midetec.notifications.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.notifications.domain.model.NotificationsModel
import javax.inject.Inject

class DeleteNotification @Inject constructor(
    private val notificationsModel: NotificationsModel
) {
    /**
     * The model's result is returned as is, so a failed delete reaches the caller as an ApiError.
     */
    operator fun invoke(id: Long): Result<ApiError, Unit> = notificationsModel.delete(id)
}
