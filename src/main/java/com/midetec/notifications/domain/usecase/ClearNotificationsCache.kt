/*
 * Injectable use case that, when invoked, asks the shared notifications model to clear its cache.
 */
package com.midetec.notifications.domain.usecase

import com.midetec.notifications.domain.model.NotificationsModel
import javax.inject.Inject

class ClearNotificationsCache @Inject constructor(
    private val notificationsModel: NotificationsModel
) {
    operator fun invoke() = notificationsModel.clearCache()
}
