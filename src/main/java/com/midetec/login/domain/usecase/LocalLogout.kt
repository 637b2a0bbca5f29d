/*
 * Runs SessionModel.localLogout only; unlike Logout, it resets no home screen and clears no
 * notification cache.
 */
package com.midetec.login.domain.usecase

import com.midetec.login.domain.model.SessionModel
import javax.inject.Inject

class LocalLogout @Inject constructor(private val sessionModel: SessionModel) {
    operator fun invoke() = sessionModel.localLogout()
}
