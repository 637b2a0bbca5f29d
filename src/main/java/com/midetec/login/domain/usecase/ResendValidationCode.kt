/*
 * Requests a new validation code for the given email through SessionModel and returns its Result,
 * a LoginError or a String on success.
 */
package com.midetec.login.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.login.domain.model.LoginError
import com.midetec.login.domain.model.SessionModel
import javax.inject.Inject

class ResendValidationCode @Inject constructor(private val sessionModel: SessionModel) {

    operator fun invoke(email: String): Result<LoginError, String> {
        return sessionModel.resendValidationCode(email)
    }
}
