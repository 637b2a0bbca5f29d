/*
 * Wraps the OpenTok Retrofit endpoints and turns each response into a Result, either Success
 * holding a domain model or Failure holding ApiError.Unknown. The three network methods share one
 * shape: run the call through safeExecute, require HTTP 200, read Status from the body, map the
 * body with OpenTokApiMapper, and succeed only when Status is 1 and the mapping is non-null.
 * createPrivateSession first turns its argument into JSON and passes it through the injected
 * EncryptedContentProvider, and that provider must return a string before any request is sent.
 * Every failure path produces the same Unknown error, so callers cannot tell apart transport,
 * status and mapping failures.
 */
package com.midetec.opentok.data.api

import com.google.gson.Gson
import com.midetec.common.api.ApiClient
import com.midetec.common.api.ApiError
import com.midetec.common.api.safeExecute
import com.midetec.common.encryption.EncryptedContentProvider
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.opentok.domain.model.OpenTokData
import com.midetec.opentok.domain.model.OpenTokPrivateAccess
import com.midetec.opentok.domain.model.OpenTokPrivateSession
import com.midetec.opentok.domain.model.OpenTokPublicSession
import javax.inject.Inject

@Suppress("MaxLineLength")
class OpenTokApiClient @Inject constructor(
    private val apiClient: ApiClient,
    private val encryptedContentProvider: EncryptedContentProvider
) {

    /**
     * Logs the call and returns an Unknown failure without contacting the server.
     */
    @SuppressWarnings("UnsafeCast", "BooleanPropertyNaming")
    fun getOpenTokCredentials(): Result<ApiError, OpenTokData> {
        LogUtils.logError(TAG, "getOpenTokCredentials")
        return Result.Failure(ApiError.Unknown())
    }

    @SuppressWarnings("UnsafeCast", "BooleanPropertyNaming")
    fun getPublicSession(): Result<ApiError, OpenTokPublicSession> {
        LogUtils.logError(TAG, "getPublicSession")
        val response = apiClient.openTokApi.getPublicSession().safeExecute()
        // Any response code other than 200, such as 204 or 500, goes straight to an Unknown
        // failure.
        return if (response.code() == 200) {
            // A missing body or a null Status returns early from the whole method with an Unknown
            // failure.
            val status = response.body()?.status ?: return Result.Failure(ApiError.Unknown())
            val session = response.body()?.let { OpenTokApiMapper.map(it) }
            // Both conditions must hold: a body with Status 0 fails even when it maps to a
            // session, and Status 1 fails if the mapping is null.
            if (status == 1 && session != null) {
                Result.Success(session)
            } else {
                Result.Failure(ApiError.Unknown())
            }
        } else {
            Result.Failure(ApiError.Unknown())
        }
    }

    @SuppressWarnings("UnsafeCast", "BooleanPropertyNaming", "MaxLineLength")
    fun createPrivateSession(targetId: Int): Result<ApiError, OpenTokPrivateSession> {
        LogUtils.logError(TAG, "getPrivateSession")
        // The request is turned into JSON by Gson, so targetId 42 becomes {"target_id":42}.
        val dataString = Gson().toJson(CreatePrivateSessionRequest(targetId))
        LogUtils.logError(TAG, "getPrivateSession DATA: $dataString")
        // If the provider returns null, the method fails with Unknown and no network request is
        // made.
        val encryptedContent = encryptedContentProvider.get(dataString) ?: return Result.Failure(ApiError.Unknown())
        // The prepared string is sent as the e query parameter.
        val response = apiClient.openTokApi.createPrivateSession(encryptedContent).safeExecute()
        return if (response.code() == 200) {
            val status = response.body()?.status ?: return Result.Failure(ApiError.Unknown())
            val session = response.body()?.let { OpenTokApiMapper.mapPrivateSession(it) }
            if (status == 1 && session != null) {
                Result.Success(session)
            } else {
                Result.Failure(ApiError.Unknown())
            }
        } else {
            Result.Failure(ApiError.Unknown())
        }
    }

    @SuppressWarnings("UnsafeCast", "BooleanPropertyNaming", "MaxLineLength")
    fun getPrivateChatAccess(referenceId: Int, ownerId: Int): Result<ApiError, OpenTokPrivateAccess> {
        LogUtils.logError(TAG, "getPrivateChatAccess")
        // referenceId and ownerId are passed to the query unchanged.
        val response = apiClient.openTokApi.getPrivateChatAccess(referenceId, ownerId).safeExecute()
        return if (response.code() == 200) {
            val status = response.body()?.status ?: return Result.Failure(ApiError.Unknown())
            val access = response.body()?.let { OpenTokApiMapper.mapPrivateAccess(it) }
            // This follows the same rule as the other calls, where Status must equal 1 and the
            // access mapping must be non-null.
            if (status == 1 && access != null) {
                Result.Success(access)
            } else {
                Result.Failure(ApiError.Unknown())
            }
        } else {
            Result.Failure(ApiError.Unknown())
        }
    }

    companion object {
        /**
         * This is the tag used for every log line written by this client.
         */
        private const val TAG = "OpenTokApiClient"
    }
}
