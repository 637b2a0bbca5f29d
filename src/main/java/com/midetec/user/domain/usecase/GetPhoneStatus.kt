/*
 * Forwards to UserModel.getPhoneStatus; a failure carries no detail (Unit) and a success carries
 * the PhoneStatus.
 */
package com.midetec.user.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.user.domain.model.PhoneStatus
import com.midetec.user.domain.model.UserModel
import javax.inject.Inject

class GetPhoneStatus @Inject constructor(
    private val userModel: UserModel
) {
    operator fun invoke(): Result<Unit, PhoneStatus> {
        return userModel.getPhoneStatus()
    }
}
