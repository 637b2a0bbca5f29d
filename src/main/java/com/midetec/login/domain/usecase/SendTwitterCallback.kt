/*
 * Forwards the four values from a Twitter sign-in callback, token, secret, user id and screen
 * name, to SessionModel.sendTwitterCallback and returns its Result.
 */
package com.midetec.login.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.login.domain.model.SessionModel
import javax.inject.Inject

class SendTwitterCallback @Inject constructor(private val sessionModel: SessionModel) {
    operator fun invoke(
        authToken: String,
        authSecret: String,
        userId: String,
        screenName: String
    ): Result<ApiError, Unit> {
        // Named arguments keep the four same-typed String values from being passed in the wrong
        // order.
        return sessionModel.sendTwitterCallback(
            authToken = authToken,
            authSecret = authSecret,
            userId = userId,
            screenName = screenName
        )
    }
}
