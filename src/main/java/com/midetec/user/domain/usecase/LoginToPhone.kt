/*
 * Forwards to UserModel.loginToPhone and returns its result; a failure carries an ApiError and a
 * success carries no value.
 */
package com.midetec.user.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.user.domain.model.UserModel
import javax.inject.Inject

class LoginToPhone @Inject constructor(
    private val userModel: UserModel
){
    operator fun invoke(): Result<ApiError, Unit> {
        return userModel.loginToPhone()
    }
}
