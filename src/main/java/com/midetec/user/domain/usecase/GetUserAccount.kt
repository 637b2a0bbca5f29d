/*
 * Returns UserModel.getAccount unchanged; unlike GetStoredUserAccount, this yields a Result whose
 * failure is a UserAccountError and whose success is the UserAccount.
 */
package com.midetec.user.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.user.domain.model.UserAccount
import com.midetec.user.domain.model.UserAccountError
import com.midetec.user.domain.model.UserModel
import javax.inject.Inject

class GetUserAccount @Inject constructor(
    private val userModel: UserModel
) {
    operator fun invoke(): Result<UserAccountError, UserAccount> {
        return userModel.getAccount()
    }
}
