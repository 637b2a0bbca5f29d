/*
 * Sends email, name and password to SessionModel.register and returns its Result: a LoginError on
 * failure, or a possibly null String on success.
 */
package com.midetec.login.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.login.domain.model.LoginError
import com.midetec.login.domain.model.SessionModel
import javax.inject.Inject

class Register @Inject constructor(private val sessionModel: SessionModel) {
    operator fun invoke(email: String, name: String, password: String): Result<LoginError, String?> =
        sessionModel.register(email, name, password)
}
