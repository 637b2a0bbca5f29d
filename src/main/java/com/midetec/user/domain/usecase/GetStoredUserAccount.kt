/*
 * Returns UserModel's stored account without calling getAccount, so it is null whenever
 * getStoredAccount returns null.
 */
package com.midetec.user.domain.usecase

import com.midetec.user.domain.model.UserAccount
import com.midetec.user.domain.model.UserModel
import javax.inject.Inject

class GetStoredUserAccount @Inject constructor(
    private val userModel: UserModel
) {
    operator fun invoke(): UserAccount? {
        return userModel.getStoredAccount()
    }
}
