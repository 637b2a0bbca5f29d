/*
 * Builds SIP credentials from the stored user account by copying server, username and password
 * into a MideTecSipCredentials wrapped in Success.
 */
package com.midetec.valnorel.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.user.domain.model.UserModel
import com.midetec.valnorel.domain.model.MideTecSipCredentials

import javax.inject.Inject

class GetSipCredentials @Inject constructor(
    private val userModel: UserModel
) {
    operator fun invoke(): Result<Unit, MideTecSipCredentials> {
        // A missing stored account and a null sipAccount both end here with Failure(Unit), which
        // carries no detail about which case happened.
        val sipAccount = userModel.getStoredAccount()?.sipAccount
            ?: return Result.Failure(Unit)

        return Result.Success(
            MideTecSipCredentials(
                server = sipAccount.server,
                username = sipAccount.username,
                password = sipAccount.password
            )
        )
    }
}
