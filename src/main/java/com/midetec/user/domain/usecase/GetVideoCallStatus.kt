/*
 * Forwards to UserModel.getVideoCallStatus; a failure carries no detail (Unit) and a success
 * carries the VideoCallStatus.
 */
package com.midetec.user.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.user.domain.model.UserModel
import com.midetec.user.domain.model.VideoCallStatus
import javax.inject.Inject

class GetVideoCallStatus @Inject constructor(
    private val userModel: UserModel
) {
    operator fun invoke(): Result<Unit, VideoCallStatus> {
        return userModel.getVideoCallStatus()
    }
}
