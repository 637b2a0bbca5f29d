/*
 * Reads the current profile-creation status from SessionModel and returns it directly, with no
 * Result wrapper and so no failure case here.
 */
package com.midetec.login.domain.usecase

import com.midetec.login.domain.model.CreateProfileStatus
import com.midetec.login.domain.model.SessionModel
import javax.inject.Inject

class GetCreateProfileStatus @Inject constructor(
    private val sessionModel: SessionModel
) {
    operator fun invoke(): CreateProfileStatus = sessionModel.getCreateProfileStatus()
}
