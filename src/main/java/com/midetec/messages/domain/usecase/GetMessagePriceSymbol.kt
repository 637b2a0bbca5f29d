/*
 * Returns the currency symbol held by UserModel. It reads user state, not MessagesModel.
 */
package com.midetec.messages.domain.usecase

import com.midetec.user.domain.model.UserModel
import javax.inject.Inject

class GetMessagePriceSymbol @Inject constructor(
    private val userModel: UserModel
) {
    operator fun invoke(): String {
        return userModel.getCurrencySymbol()
    }
}
