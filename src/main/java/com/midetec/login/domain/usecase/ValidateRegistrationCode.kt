/*
 * Checks a registration code by passing it to SessionModel.validateCode and returning that call's
 * result unchanged.
 */
package com.midetec.login.domain.usecase

import com.midetec.login.domain.model.SessionModel
import javax.inject.Inject

class ValidateRegistrationCode @Inject constructor(private val sessionModel: SessionModel) {
    operator fun invoke(code: String) = sessionModel.validateCode(code)
}
