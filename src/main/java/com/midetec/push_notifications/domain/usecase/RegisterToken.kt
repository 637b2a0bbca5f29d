/*
 * Use case that registers a token for an operator through FirebaseModel, failing with
 * TokenRegistrationError.Unknown when no session key is available.
 */
package com.midetec.push_notifications.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.push_notifications.domain.model.FirebaseModel
import com.midetec.push_notifications.domain.model.TokenRegistrationError
import javax.inject.Inject

class RegisterToken @Inject constructor(
    private val firebaseModel: FirebaseModel
) {
    operator fun invoke(token: String, operatorId: String): Result<TokenRegistrationError, Unit> =
        firebaseModel.registerToken(token, operatorId)
}
