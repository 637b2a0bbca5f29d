/*
 * Forwards the integer status to UserModel.updateVideoCallStatus and returns its Boolean result
 * unchanged.
 */
package com.midetec.user.domain.usecase

import com.midetec.user.domain.model.UserModel
import javax.inject.Inject

class UpdateVideoCallStatus @Inject constructor(
    private val userModel: UserModel
) {
    operator fun invoke(status: Int): Boolean {
        return userModel.updateVideoCallStatus(status)
    }
}
