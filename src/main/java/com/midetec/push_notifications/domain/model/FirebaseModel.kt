/*
 * Manages the push token: FirebaseStorage holds its value and upload flag, and FirebaseApiClient
 * fetches and registers it. Any new or changed token is saved with isUploaded false until
 * updateTokenState marks it.
 */
package com.midetec.push_notifications.domain.model

import com.midetec.common.kotlin.Result
import com.midetec.login.data.storage.SessionStorage
import com.midetec.push_notifications.data.FirebaseApiClient
import com.midetec.push_notifications.data.FirebaseStorage
import javax.inject.Inject

class FirebaseModel @Inject constructor(
    private val apiClient: FirebaseApiClient,
    private val storage: FirebaseStorage,
    private val sessionStorage: SessionStorage
) {

    // Uses the stored token if present, otherwise fetches a new one and stores it as not uploaded
    suspend fun getToken(): Result<FirebaseTokenError, FirebaseToken> =
        storage.getToken()?.let { Result.Success(it) }
            ?: when (val result = apiClient.getToken()) {
                is Result.Success -> FirebaseToken(result.value, false)
                    .also(storage::saveToken)
                    .let { Result.Success(it) }
                is Result.Failure -> Result.Failure(result.error)
            }

    /**
     * An identical stored token returns early and keeps its upload flag; a different one is saved
     * as not uploaded.
     */
    fun updateToken(token: String) {
        storage.getToken()?.let {
            if (it.token == token) return
        }
        storage.saveToken(FirebaseToken(token, false))
    }

    /**
     * Does nothing when no token is stored yet.
     */
    fun updateTokenState(isUploaded: Boolean) {
        storage.getToken()?.let {
            storage.saveToken(it.copy(isUploaded = isUploaded))
        }
    }

    /**
     * Needs the session's bckey; with no session or a null bckey it fails with Unknown without
     * calling the API.
     */
    fun registerToken(token: String, operatorId: String): Result<TokenRegistrationError, Unit> =
        sessionStorage.getSession()?.bckey?.let {
            apiClient.register(token, it, operatorId)
        } ?: Result.Failure(TokenRegistrationError.Unknown)

}
