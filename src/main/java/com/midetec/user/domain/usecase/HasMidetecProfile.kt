/*
 * True only when a stored account exists and its hasMidetecProfile flag is true; a missing account
 * counts as false.
 */
package com.midetec.user.domain.usecase

import com.midetec.user.domain.model.UserModel
import javax.inject.Inject

class HasMidetecProfile @Inject constructor(
    private val userModel: UserModel
) {
    operator fun invoke(): Boolean {
        return userModel.getStoredAccount()?.hasMidetecProfile ?: false
    }
}
