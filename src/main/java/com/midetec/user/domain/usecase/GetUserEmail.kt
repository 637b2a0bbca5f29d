/*
 * Reads the email of the stored account; the result is null when getStoredAccount returns null or
 * the email is null.
 */
package com.midetec.user.domain.usecase

import com.midetec.user.domain.model.UserModel
import javax.inject.Inject

class GetUserEmail @Inject constructor(
    private val userModel: UserModel
) {
    operator fun invoke(): String? {
        return userModel.getStoredAccount()?.email
    }
}
