/*
 * Builds a MessageRate from the validations of the account that UserModel.getAccount returns, and
 * yields null when that call fails.
 */
package com.midetec.user.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.user.domain.model.UserModel
import javax.inject.Inject

class GetMessageRateRange @Inject constructor(
    private val userModel: UserModel
) {
     operator fun invoke(): MessageRate? {
         val result = userModel.getAccount()
         if (result is Result.Success) {
             val account = result.value
             // Each elvis returns null from invoke, so a missing validations object or either
             // missing bound gives no partial range.
             return MessageRate (
                 min = account.validations?.minMessageRate ?: return null,
                 max = account.validations?.maxMessageRate ?: return null,
             )
         }
         return null
     }
}
