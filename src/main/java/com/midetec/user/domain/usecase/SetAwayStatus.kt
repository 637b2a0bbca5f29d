/*
 * Sets the away status through UserModel.setAwayStatus and passes usePhoneOut through unchanged.
 */
package com.midetec.user.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.user.domain.model.UserModel
import javax.inject.Inject

class SetAwayStatus @Inject constructor(
    private val userModel: UserModel
) {
    operator fun invoke(away: Boolean, usePhoneOut: Boolean): Result<ApiError, Unit> {
        // UserModel takes the flag as an Int: away true sends 1 and false sends 0.
        val status = if (away) {
            1
        } else {
            0
        }
        return userModel.setAwayStatus(status, usePhoneOut)
    }
}
