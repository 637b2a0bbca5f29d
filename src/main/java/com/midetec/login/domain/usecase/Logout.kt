/*
 * Logs the user out in a fixed order: reset the home screen refresher, clear the notifications
 * cache, then call SessionModel.logout and return its Result.
 */
package com.midetec.login.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.home.domain.model.HomeScreenRefresher
import com.midetec.login.domain.model.LogoutError
import com.midetec.login.domain.model.SessionModel
import com.midetec.notifications.domain.usecase.ClearNotificationsCache
import javax.inject.Inject

class Logout @Inject constructor(
    private val sessionModel: SessionModel,
    private val clearNotificationsCache: ClearNotificationsCache
) {
    operator fun invoke(): Result<LogoutError, Unit> {
        // Both local cleanups run before the logout call, so they take effect even when logout
        // then returns a LogoutError.
        HomeScreenRefresher.reset()
        clearNotificationsCache()
        return sessionModel.logout()
    }
}
