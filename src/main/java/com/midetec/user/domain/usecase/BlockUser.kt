/*
 * Passes a block request for the sender and partner ids straight to UserModel.blockUser; a failure
 * carries UserBlockError and a success carries no value.
 */
package com.midetec.user.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.user.domain.model.UserBlockError
import com.midetec.user.domain.model.UserModel
import javax.inject.Inject

class BlockUser @Inject constructor(
    private val userModel: UserModel
) {
    operator fun invoke(senderId: Long, partnerId: Long): Result<UserBlockError, Unit> {
        return userModel.blockUser(senderId, partnerId)
    }
}
