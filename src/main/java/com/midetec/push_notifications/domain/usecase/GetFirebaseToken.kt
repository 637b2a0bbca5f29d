/*
 * Use case delegating to FirebaseModel.getToken: yields the stored token, else a newly fetched one
 * saved as not uploaded, or the fetch error.
 */
package com.midetec.push_notifications.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.push_notifications.domain.model.FirebaseModel
import com.midetec.push_notifications.domain.model.FirebaseToken
import com.midetec.push_notifications.domain.model.FirebaseTokenError
import javax.inject.Inject

class GetFirebaseToken @Inject constructor(
    private val firebaseModel: FirebaseModel
) {
    suspend operator fun invoke(): Result<FirebaseTokenError, FirebaseToken> = firebaseModel.getToken()
}
