/*
 * Forwards an email and its verification code to SessionModel.saveVerificationCode and returns
 * whatever that returns.
 */
package com.midetec.login.domain.usecase

import com.midetec.login.domain.model.SessionModel
import javax.inject.Inject

class SaveVerificationCode @Inject constructor(private val sessionModel: SessionModel) {
    operator fun invoke(email: String, code: String) = sessionModel.saveVerificationCode(email, code)
}
