/*
 * Use case that forwards email and password to SessionModel.login and returns its Result of
 * LoginError or Unit untouched.
 */
package com.midetec.login.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.login.domain.model.LoginError
import com.midetec.login.domain.model.SessionModel
import javax.inject.Inject

class Login @Inject constructor(private val sessionModel: SessionModel) {
    operator fun invoke(email: String, password: String): Result<LoginError, Unit> =
        sessionModel.login(email, password)
}
