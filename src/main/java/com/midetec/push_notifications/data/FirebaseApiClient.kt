/*
 * Gets the device's push token from the Firebase instance ID service and registers it with a push
 * subscription endpoint. getToken suspends until the Firebase task completes and turns a failed
 * task or a null token into FirebaseTokenError.Unknown. register builds the address with
 * TokenRegistrationUrlMapper, runs the call through ApiClient's registerPushApi and safeExecute,
 * and counts only HTTP 200 as success.
 */
package com.midetec.push_notifications.data

import com.google.firebase.iid.FirebaseInstanceId
import com.midetec.common.api.ApiClient
import com.midetec.common.api.safeExecute
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.push_notifications.domain.model.FirebaseTokenError
import com.midetec.push_notifications.domain.model.TokenRegistrationError
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FirebaseApiClient @Inject constructor(
    private val api: ApiClient
) {

    suspend fun getToken(): Result<FirebaseTokenError, String> {
        // suspendCoroutine needs exactly one resume from the listener, so each branch below calls
        // resume once; a second resume throws, and a branch with none would leave the caller
        // suspended.
        return suspendCoroutine { continuation ->
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        LogUtils.logError(TAG, "getInstanceId failed ${task.exception?.message}")
                        continuation.resume(Result.Failure(FirebaseTokenError.Unknown))
                    } else {
                        // A successful task can still give a null result or token, which ends in
                        // the same Unknown failure.
                        val token = task.result?.token
                        LogUtils.logError(TAG, "TOKEN: $token")
                        // Get new Instance ID token
                        if (token != null) {
                            continuation.resume(Result.Success(token))
                        } else {
                            continuation.resume(Result.Failure(FirebaseTokenError.Unknown))
                        }
                    }
                }
        }
    }

    /**
     * Any status other than 200 becomes TokenRegistrationError.Unknown, including other 2xx codes
     * such as 204.
     */
    fun register(
        token: String,
        bckey: String,
        operatorId: String
    ): Result<TokenRegistrationError, Unit> {
        val callResponse = (
            api.registerPushApi.register(
                TokenRegistrationUrlMapper.url(
                    token = token,
                    bckey = bckey,
                    operatorId = operatorId
                )
            )
        ).safeExecute()
        LogUtils.logError(
            TAG,
            "Token registration result: ${callResponse.code()} Body: ${callResponse.body()}"
        )
        val result = when (callResponse.code()) {
            200 -> Result.Success(Unit)
            else -> Result.Failure(TokenRegistrationError.Unknown)
        }

        return result
    }

    companion object {
        private const val TAG = "FirebaseApi"
    }
}
