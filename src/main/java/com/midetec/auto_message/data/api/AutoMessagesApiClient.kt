/*
 * Turns the AutoMessagesApi calls into Result values for the auto-message feature. Each method
 * executes its Call through safeExecute and logs the outcome. It fails with ApiError.Unknown
 * unless the HTTP code is 200 and the body holds the needed field. The read maps autoMessages
 * through AutoMessagesApiMapper, while edit, activate and remove succeed only when the body status
 * is 1; otherwise the server's error text is carried in the failure. Edit and activate always
 * target the NEW_SUBSCRIBER template.
 */
package com.midetec.auto_message.data.api

import com.google.gson.Gson
import com.midetec.auto_message.domain.model.AutoMessages
import com.midetec.common.api.ApiClient
import com.midetec.common.api.ApiError
import com.midetec.common.api.safeExecute
import com.midetec.common.encryption.EncryptedContentProvider
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import javax.inject.Inject

class AutoMessagesApiClient @Inject constructor(
    private val apiClient: ApiClient,
    private val encryptedContentProvider: EncryptedContentProvider
) {
    private companion object {
        const val TAG = "AutoMessagesApiClient"
    }

    fun getAutoMessage(): Result<ApiError, AutoMessages> {
        val result = apiClient.autoMessagesApi.getAutoMessage().safeExecute()
        LogUtils.logError(TAG, "response: $result")
        return if (result.code() == 200) {
            // A 200 response with no body or no autoMessages still fails, returning early from the
            // whole function.
            val response = result.body()?.autoMessages ?:
                return Result.Failure(ApiError.Unknown())
            Result.Success(AutoMessagesApiMapper.map(response))
        } else {
            Result.Failure(ApiError.Unknown())
        }
    }

    fun editAutoMessage(
        message: String,
        attachments: List<Long>
    ): Result<ApiError, Unit> {
        // Builds the plaintext JSON that is encrypted below. messageId stays null, so Gson leaves
        // it out, and an empty attachment list omits content_id as well.
        val json = Gson().toJson(AddAutoMessageRequest(
            templateFlag = "NEW_SUBSCRIBER",
            content = message,
            contentId = contentIdsFromList(attachments),
        ))
        LogUtils.logError(TAG, "json $json")
        // If encryption yields null, the method fails before any request is sent.
        val jsonEncrypted = encryptedContentProvider.get(json)
            ?: return Result.Failure(ApiError.Unknown())

        val result = apiClient.autoMessagesApi.editAutoMessage(jsonEncrypted).safeExecute()
        LogUtils.logError(TAG, "response: $result")
        return if (result.code() == 200) {
            val response = result.body()?.status ?:
                return Result.Failure(ApiError.Unknown())
            // Status 1 means success; any other value fails with the body's error message, which
            // may be null.
            if (response == 1) {
                Result.Success(Unit)
            } else {
                Result.Failure(ApiError.Unknown(result.body()?.error))
            }
        } else {
            Result.Failure(ApiError.Unknown())
        }
    }

    fun activateAutoMessage(isActive: Boolean): Result<ApiError, Unit> {
        // This request object is serialized only for the log, while the call below sends the same
        // values as query parameters.
        LogUtils.logError(
            TAG,
            "json ${Gson().toJson(ActivateAutoMessageRequest(if (isActive) 1 else 0, "NEW_SUBSCRIBER"))}")
        val result = apiClient.autoMessagesApi.activateAutoMessage(if (isActive) 1 else 0, "NEW_SUBSCRIBER").safeExecute()
        LogUtils.logError(TAG, "response: $result")
        return if (result.code() == 200) {
            val response = result.body()?.status ?:
                return Result.Failure(ApiError.Unknown())
            if (response == 1) {
                Result.Success(Unit)
            } else {
                Result.Failure(ApiError.Unknown(result.body()?.error))
            }
        } else {
            Result.Failure(ApiError.Unknown())
        }
    }

    fun removeAutoMessageAttachment(contentId: Long): Result<ApiError, Unit> {
        val result = apiClient.autoMessagesApi
            .removeAutoMessageAttachment(contentId.toString()).safeExecute()
        LogUtils.logError(TAG, "response: $result")
        return if (result.code() == 200) {
            val response = result.body()?.status ?:
                return Result.Failure(ApiError.Unknown())
            if (response == 1) {
                Result.Success(Unit)
            } else {
                Result.Failure(ApiError.Unknown(result.body()?.error))
            }
        } else {
            Result.Failure(ApiError.Unknown())
        }
    }

    // Joins the ids into a comma-separated string, or null when there are none
    private fun contentIdsFromList(attachments: List<Long>): String? {
        return if (attachments.isEmpty()) {
            null
        } else {
            var result = ""
            attachments.forEach { result += "$it," }
            // Drops the trailing comma, so [5, 9] builds "5,9," and returns "5,9". The list is
            // non-empty here, so the range is never negative.
            result.removeRange(result.length - 1..result.length - 1)
        }
    }
}
