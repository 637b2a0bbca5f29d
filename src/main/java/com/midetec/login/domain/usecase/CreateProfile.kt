/*
 * Passes a profile name straight to SessionModel.createProfile and returns whatever that call
 * returns, unchanged.
 */
package com.midetec.login.domain.usecase

import com.midetec.login.domain.model.SessionModel
import javax.inject.Inject

class CreateProfile @Inject constructor(private val sessionModel: SessionModel) {
    operator fun invoke(profileName: String) = sessionModel.createProfile(profileName)
}
