/*
 * Returns the validations from UserModel.getValidations, or null; GetMessageRateRange instead
 * reads them from a fresh getAccount result.
 */
package com.midetec.user.domain.usecase

import com.midetec.user.domain.model.UserAccount
import com.midetec.user.domain.model.UserModel
import javax.inject.Inject

class GetUserValidations @Inject constructor(
    private val userModel: UserModel
) {
    operator fun invoke(): UserAccount.Validations? {
        return userModel.getValidations()
    }
}
