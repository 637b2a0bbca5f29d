/*
 * Wraps the profile endpoints of apiClient.profileApi in blocking methods that return Result
 * values instead of raw responses. Most write calls turn a request object into JSON with Gson,
 * pass it through encryptedContentProvider and send the encrypted string; a null from the provider
 * returns Failure before any request is made. A call succeeds only when the HTTP code is 200 and
 * the body's status equals 1, and every other outcome becomes an Unknown error, sometimes carrying
 * the server message. Audio is sent as numbered chunks, one per file path, and the upload succeeds
 * only if a chunk response returns a filename. Subscription bundle loading sorts server messages
 * into SubscriptionError variants by matching substrings.
 */
package com.midetec.profile.data.api

import android.util.Log
import com.google.gson.Gson
import com.midetec.common.api.ApiClient
import com.midetec.common.api.ApiError
import com.midetec.common.api.safeExecute
import com.midetec.common.encryption.EncryptedContentProvider
import com.midetec.common.error.FeedInvalidException
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.Result.Failure
import com.midetec.common.kotlin.Result.Success
import com.midetec.common.kotlin.nothing
import com.midetec.common.kotlin.removeBetweenStrings
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.profile.domain.model.AudioChunkConfiguration
import com.midetec.profile.domain.model.EditProfileAction
import com.midetec.profile.domain.model.OperatorSubscriptions
import com.midetec.profile.domain.model.ProfileInfo
import com.midetec.profile.domain.model.ProfileStrength
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Needs the shared ApiClient, whose profileApi supplies every endpoint used here, and the provider
 * that turns request JSON into the encrypted string sent as the payload.
 */
class ProfileApiClient @Inject constructor(
    private val apiClient: ApiClient,
    private val encryptedContentProvider: EncryptedContentProvider
) {

    companion object {
        private const val TAG = "ProfileApiClient"
        const val REQUIRED_RANDOM_CHARS = 36
        /**
         * Searched for inside the server message in getSubscriptionBundles, after the
         * verify-account text has been checked.
         */
        const val ERROR_PENDING_VERIFICATION_TEXT = "for uploading your ID"
        const val ERROR_REJECTED_VERIFICATION_TEXT = "couldn't verify your ID"
        /**
         * Checked first in getSubscriptionBundles, so a message that contains both this phrase and
         * one of the two above becomes VerifyAccount.
         */
        const val ERROR_VERIFY_ACCOUNT_TEXT = "verify your account"
    }

    /**
     * Sends the file at path as the multipart part named image, together with a flag part. Only
     * HTTP 200 with body status 1 gives Success, and a non-200 code or any other status gives
     * Failure(Unknown) without a message.
     */
    fun uploadPhoto(isHeader: Boolean, path: String): Result<ApiError, Unit> {
        val uploadFile = File(path)
        val imageRequestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile)
        val multipartImage =
            MultipartBody.Part.createFormData("image", uploadFile.name, imageRequestBody)
        // The flag is sent as a plain text body, "1" when isHeader is true and "0" otherwise.
        val isHeaderRequest = if (isHeader) {
            RequestBody.create(MediaType.parse("multipart/form-data"), "1")
        } else {
            RequestBody.create(MediaType.parse("multipart/form-data"), "0")
        }
        val response = apiClient.profileApi.uploadPhoto(
            header = isHeaderRequest,
            image = multipartImage
        ).safeExecute()
        LogUtils.logError(TAG, "response: $response")
        return if (response.code() == 200) {
            LogUtils.logError(TAG, "response:body ${response.body()}")
            // A null body gives a null status, which falls into the else branch and becomes
            // Failure.
            when (response.body()?.status) {
                1 -> {
                    Success(Unit)
                }
                else -> {
                    Failure(ApiError.Unknown())
                }
            }
        } else {
            Failure(ApiError.Unknown())
        }
    }

    /**
     * The operator id is encrypted once and the same string is reused for every chunk, and the
     * paths are uploaded in list order. A failed chunk does not stop the loop, so the chunks after
     * it are still sent. Example: for three paths where chunks 1 and 2 return Progress and chunk 3
     * returns Complete, the result is Success(Complete); if chunk 3 fails instead, the result is
     * Failure even though the first two chunks succeeded.
     */
    fun uploadAudio(
        operatorId: String,
        paths: List<String>,
        audioChunkConfiguration: AudioChunkConfiguration
    ): Result<ApiError, UploadAudioResult> {
        val request = UploadAudioRequest(operatorId = operatorId)
        val encryptedContent = Gson().toJson(request).let {
            encryptedContentProvider.get(it)
        }
        if (encryptedContent == null) {
            return Failure(ApiError.Unknown())
        }
        // Holds the most recent Complete, and a later Complete replaces an earlier one. It stays
        // null for an empty list, which then ends as Failure.
        var response: UploadAudioResult? = null
        // Chunk numbers start at 1, so three paths send x-chunk-number values 1, 2 and 3.
        paths.forEachIndexed { index, path ->
            val result = uploadChunk(encryptedContent, path, index + 1, audioChunkConfiguration)
            LogUtils.logError(TAG, "uploadIndexedAudio: result $result")
            when(result){
                is Failure -> {
                    // response will be checked at the end
                    nothing()
                }
                is Success -> {
                    when(result.value){
                        is UploadAudioResult.Progress -> {
                            // Progress is dropped here, so only a Complete can change the returned
                            // result.
                            nothing()
                        }
                        is UploadAudioResult.Complete -> {
                            response = result.value
                        }
                    }
                }
            }
        }
        return response?.let {
            Success(it)
        } ?: Failure(ApiError.Unknown())
    }

    /**
     * Sends one chunk as the multipart part named file with the name audio-<index>.mp3, passes the
     * encrypted operator id as the action part and adds per-chunk headers. The response is turned
     * into Progress, Complete or Failure.
     */
    private fun uploadChunk(
        operatorIdEncrypted: String,
        path: String,
        index: Int,
        audioChunkConfiguration: AudioChunkConfiguration
    ): Result<ApiError, UploadAudioResult> {
        LogUtils.logError(TAG, "uploadChunk: $path")
        val uploadFile = File(path)
        val audioRequestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile)
        val audioPart =
            MultipartBody.Part.createFormData(
                "file",
                "audio-$index.mp3",
                audioRequestBody
            )
        val operatorId =
            RequestBody.create(MediaType.parse("multipart/form-data"), operatorIdEncrypted)
        // The chunk number and chunk size change with each call. Total parts, file name, total
        // size and identity come from the configuration, so they are the same for every chunk of
        // one upload. Example: totalParts 4 and a second file of 512000 bytes give x-chunk-number
        // "2", x-chunk-total-number "4" and x-chunk-size "512000". File.length() reports 0 for a
        // path that does not exist.
        val headerMap = mutableMapOf(
            "x-chunk-number" to "$index",
            "x-chunk-total-number" to audioChunkConfiguration.totalParts.toString(),
            "x-chunk-size" to "${uploadFile.length()}",
            "x-file-name" to "audio-${audioChunkConfiguration.uploadIdentifier}.mp3",
            "x-file-size" to "${audioChunkConfiguration.totalFileSize}",
            "x-file-identity" to audioChunkConfiguration.uploadIdentifier,
        )
        LogUtils.logError(TAG, "headerMap: ${headerMap.toJson()}")
        val response = apiClient.profileApi.uploadAudio(
            headers = headerMap,
            action = operatorId,
            audioAttachment = audioPart
        ).safeExecute()
        Log.e(TAG, "response: $response")
        return if (response.code() == 200) {
            Log.e(TAG, "response:body ${response.body()}")
            val status = response.body()?.status
            val progress = response.body()?.progress
            val filename = response.body()?.filename
            (when {
                progress != null -> UploadAudioResult.Progress(progress)
                filename != null -> UploadAudioResult.Complete(filename)
                else -> null
            })?.let {
              Success(it)
            } ?: Failure(ApiError.Unknown())
        } else {
            Failure(ApiError.Unknown())
        }
    }

    /**
     * ProfileApiMapper builds the ProfileInfo from the 200 body. A FeedInvalidException thrown
     * while mapping is caught and returns Failure(Unknown), but any other exception thrown by the
     * mapper propagates to the caller.
     */
    fun getProfileInfo(): Result<ApiError, ProfileInfo> {
        val response = apiClient.profileApi.getProfileInfo().safeExecute()
        if (response.code() == 200) {
            try {
                return Success(ProfileApiMapper.map(response.body()))
            } catch (e: FeedInvalidException) {
                e.printStackTrace()
            }
        }
        return Failure(ApiError.Unknown())
    }

    /**
     * A status other than 1 returns Unknown carrying the server message. On a non-200 code the
     * body's message is used when a body is present.
     */
    fun updateBio(bio: String): Result<ApiError, Unit> {
        val request = EditBioRequest(bio = bio)
        val json = Gson().toJson(request)
        val encryptedContent = encryptedContentProvider.get(json)
        if (encryptedContent == null) {
            return Failure(ApiError.Unknown())
        }
        val response = apiClient.profileApi.editProfileBio(encryptedContent).safeExecute()
        if (response.code() == 200) {
            response.body()?.let {
                return if (it.status == 1) {
                    Success(Unit)
                } else {
                    Failure(ApiError.Unknown(it.message))
                }
            } ?: return Failure(ApiError.Unknown())
        }
        return Failure(ApiError.Unknown(response.body()?.message))
    }

    fun editProfileCategories(
        categories: List<String>
    ): Result<ApiError, Unit> {

        // Category ids are joined without spaces, so ["3", "7"] becomes "3,7" inside the encrypted
        // request.
        val selectedCategoryIds = categories.joinToString(separator = ",")
        LogUtils.logError(TAG, "editProfileCategories: $selectedCategoryIds")
        val request = EditCategoriesRequest(categories = selectedCategoryIds)
        val json = Gson().toJson(request)
        val encryptedContent = encryptedContentProvider.get(json)
        if (encryptedContent == null) {
            return Failure(ApiError.Unknown())
        }
        val response =
            apiClient.profileApi.editProfileCategories(urlEncodedParams = encryptedContent).safeExecute()
        if (response.code() == 200) {
            response.body()?.let {
                return if (it.status == 1) {
                    Success(Unit)
                } else {
                    Failure(ApiError.Unknown())
                }
            } ?: return Failure(ApiError.Unknown())
        }
        return Failure(ApiError.Unknown())
    }

    /**
     * Both actions send the same encrypted payload and handle the response the same way. The only
     * difference is that ADD calls addProfileSocials and EDIT calls editProfileSocials.
     */
    fun editProfileSocials(
        socialId: String,
        username: String,
        followers: String,
        action: EditProfileAction
    ): Result<ApiError, Unit> {
        val request = EditSocialsRequest(
            socialId = socialId,
            username = username,
            followers = followers
        )
        val json = Gson().toJson(request)
        LogUtils.logError(TAG, "editProfileSocials: $json")
        val encryptedContent = encryptedContentProvider.get(json)
        if (encryptedContent == null) {
            return Failure(ApiError.Unknown())
        }
        // The when covers both EditProfileAction values, so the let always receives a response to
        // check.
        return when (action) {
            EditProfileAction.ADD -> {
                apiClient.profileApi.addProfileSocials(urlEncodedParams = encryptedContent).safeExecute()
            }
            EditProfileAction.EDIT -> {
                apiClient.profileApi.editProfileSocials(urlEncodedParams = encryptedContent).safeExecute()
            }
        }.let {
            if (it.code() == 200) {
                return it.body()?.let { response ->
                    if (response.status == 1) {
                        Success(Unit)
                    } else {
                        Failure(ApiError.Unknown())
                    }
                } ?: Failure(ApiError.Unknown())
            }
            return Failure(ApiError.Unknown())
        }
    }

    /**
     * Only the social id is sent. Success needs HTTP 200 and status 1, and any failure drops the
     * server message.
     */
    fun removeProfileSocials(
        socialId: String
    ): Result<ApiError, Unit> {

        val request = RemoveSocialsRequest(socialId = socialId)
        val json = Gson().toJson(request)
        LogUtils.logError(TAG, "editProfileSocials: $json")
        val encryptedContent = encryptedContentProvider.get(json)
        if (encryptedContent == null) {
            return Failure(ApiError.Unknown())
        }
        return apiClient.profileApi.removeProfileSocials(urlEncodedParams = encryptedContent).safeExecute().let {
            if (it.code() == 200) {
                return it.body()?.let { response ->
                    if (response.status == 1) {
                        Success(Unit)
                    } else {
                        Failure(ApiError.Unknown())
                    }
                } ?: Failure(ApiError.Unknown())
            }
            return Failure(ApiError.Unknown())
        }
    }

    /**
     * A Status of 1 maps the whole body through ProfileApiMapper. Any other Status is classified
     * by which known phrase its Message contains, tested in the order verify-account, pending and
     * rejected. An unmatched message becomes Unknown(message). A null Message, a null body or a
     * non-200 code becomes Unknown without text.
     */
    fun getSubscriptionBundles(): Result<SubscriptionError, OperatorSubscriptions> {
        val response = apiClient.profileApi.getSubscriptionBundles().safeExecute()
        if (response.code() == 200) {
            return response.body()?.let { operatorBundleResponse ->
                when(operatorBundleResponse.Status) {
                    1 -> {
                        Success(ProfileApiMapper.mapSubscriptionBundles(operatorBundleResponse))
                    }
                    else -> {
                        operatorBundleResponse.Message?.let {message ->
                            when {
                                message.contains(ERROR_VERIFY_ACCOUNT_TEXT) -> Failure(SubscriptionError.VerifyAccount)
                                message.contains(ERROR_PENDING_VERIFICATION_TEXT) -> Failure(SubscriptionError.PendingVerifyAccount(message))
                                message.contains(ERROR_REJECTED_VERIFICATION_TEXT) -> {
                                    // Strip the embedded link from the server message
                                    val sanitizedMessage = if(message.contains("<a href=") && message.contains("a>")) {
                                        // The text from "<a href=" through "a>" is taken out, so
                                        // the rejected message reaches the caller without the link
                                        // markup.
                                        removeBetweenStrings(message, "<a href=", "a>")
                                    } else {
                                        message
                                    }
                                    Failure(SubscriptionError.RejectedVerifyAccount(sanitizedMessage))
                                }
                                else -> Failure(SubscriptionError.Unknown(message))
                            }
                        } ?: Failure(SubscriptionError.Unknown())
                    }
                }
            } ?: Failure(SubscriptionError.Unknown())
        }
        return Failure(SubscriptionError.Unknown())
    }

    /**
     * Duration and percentage are passed through as strings, unchecked, under the request fields
     * bundle_duration and discount_percent. A status other than 1 drops the server message.
     */
    fun createSubscriptionBundles(
        bundleDuration: String,
        bundlePercentage: String
    ): Result<ApiError, Unit> {
        val request = CreateSubscriptionBundleRequest(
            bundle_duration = bundleDuration,
            discount_percent = bundlePercentage
        )
        val json = Gson().toJson(request)
        LogUtils.logError(TAG, "createSubscriptionBundles: $json")
        val encryptedContent = encryptedContentProvider.get(json)
        if (encryptedContent == null) {
            return Failure(ApiError.Unknown())
        }
        return apiClient.profileApi.createSubscriptionBundle(urlEncodedParams = encryptedContent).safeExecute().let {
            if (it.code() == 200) {
                return it.body()?.let { response ->
                    if (response.status == 1) {
                        Success(Unit)
                    } else {
                        Failure(ApiError.Unknown())
                    }
                } ?: Failure(ApiError.Unknown())
            }
            return Failure(ApiError.Unknown())
        }
    }

    /**
     * Success needs HTTP 200 with status 1. A null body, any other status or a non-200 code all
     * return Unknown without text.
     */
    fun deleteSubscriptionBundle(
        bundleId: String
    ): Result<ApiError, Unit> {
        // The operation is named inside the payload by action = "delete", and bundleId travels as
        // id.
        val request = DeleteSubscriptionBundleRequest(
            action = "delete",
            id = bundleId
        )
        val json = Gson().toJson(request)
        LogUtils.logError(TAG, "deleteSubscriptionBundle: $json")
        val encryptedContent = encryptedContentProvider.get(json)
        if (encryptedContent == null) {
            return Failure(ApiError.Unknown())
        }
        return apiClient.profileApi.deleteSubscriptionBundle(urlEncodedParams = encryptedContent).safeExecute().let {
            if (it.code() == 200) {
                return it.body()?.let { response ->
                    if (response.status == 1) {
                        Success(Unit)
                    } else {
                        Failure(ApiError.Unknown())
                    }
                } ?: Failure(ApiError.Unknown())
            }
            return Failure(ApiError.Unknown())
        }
    }

    /**
     * The price is a Double, so Gson writes it as a JSON number in subscription_price. Unlike the
     * bundle calls, a status other than 1 keeps the server message in the error.
     */
    fun saveSubscriptionPrice(
        price: Double
    ): Result<ApiError, Unit> {
        val request = SaveSubscriptionRequest(
            subscription_price = price
        )
        val json = Gson().toJson(request)
        LogUtils.logError(TAG, "saveSubscriptionPrice: $json")
        val encryptedContent = encryptedContentProvider.get(json)
        if (encryptedContent == null) {
            return Failure(ApiError.Unknown())
        }
        return apiClient.profileApi.saveSubscriptionPrice(urlEncodedParams = encryptedContent).safeExecute().let {
            if (it.code() == 200) {
                return it.body()?.let { response ->
                    if (response.status == 1) {
                        Success(Unit)
                    } else {
                        Failure(ApiError.Unknown(response.message))
                    }
                } ?: Failure(ApiError.Unknown())
            }
            return Failure(ApiError.Unknown())
        }
    }

    /**
     * When the mapper returns null, the inner return exits with Failure before Success is built. A
     * FeedInvalidException from mapping also ends in Failure(Unknown).
     */
    fun getProfileStrength(): Result<ApiError, ProfileStrength> {
        val response = apiClient.profileApi.getProfileStrength().safeExecute()
        if (response.code() == 200) {
            try {
                return Success(
                    ProfileStrengthMapper.map(response.body()) ?: return Failure(ApiError.Unknown())
                )
            } catch (e: FeedInvalidException) {
                e.printStackTrace()
            }
        }
        return Failure(ApiError.Unknown())
    }

    /**
     * Sends the operator id and the action "delete" as separate plain parameters, without the
     * encrypted payload the other write calls use.
     */
    fun deleteAudio(operatorId: String): Result<ApiError, Unit> {

        val response = apiClient.profileApi.deleteAudio(operatorId = operatorId, action = "delete").safeExecute()
        if (response.code() == 200) {
            try {
                // A null body or a null status skips this block and falls through to the final
                // Failure.
                response.body()?.status?.let {
                    return if (it == 1) {
                        Success(Unit)
                    } else {
                        Failure(ApiError.Unknown())
                    }
                }
            } catch (e: FeedInvalidException) {
                e.printStackTrace()
            }
        }
        return Failure(ApiError.Unknown())
    }
}
