/*
 * Use case with two overloads: a String replaces the stored token, and a Boolean sets the stored
 * token's upload flag.
 */
package com.midetec.push_notifications.domain.usecase

import com.midetec.push_notifications.domain.model.FirebaseModel
import javax.inject.Inject

class UpdateFirebaseToken @Inject constructor(
    private val firebaseModel: FirebaseModel
) {
    operator fun invoke(token: String) = firebaseModel.updateToken(token)

    operator fun invoke(isUploaded: Boolean) = firebaseModel.updateTokenState(isUploaded)
}
