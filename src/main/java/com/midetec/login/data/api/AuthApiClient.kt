/*
 * Wraps the authentication and profile endpoints of `apiClient.authApi` and turns each HTTP reply
 * into a `Result`. Methods that send data build a request object and serialise it to JSON with
 * Gson. They pass the JSON through `encryptedContentProvider.get`, send what it returns, and fail
 * early without a network call when it returns null. Each call runs through `safeExecute()`, and
 * only HTTP 200 is examined further. Inside a 200, the body's `status` field decides success or
 * failure. The login and registration methods report `LoginError`, while the profile, service and
 * Twitter methods report `ApiError`.
 */
package com.midetec.login.data.api

import com.google.gson.Gson
import com.midetec.common.android.MideTecBuild
import com.midetec.common.android.UrlProvider
import com.midetec.common.api.ApiClient
import com.midetec.common.api.ApiError
import com.midetec.common.api.ApiErrorResponse
import com.midetec.common.api.safeExecute
import com.midetec.common.encryption.EncryptedContentProvider
import com.midetec.common.kotlin.nothing
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.login.data.storage.TwitterApiCredentials
import com.midetec.login.domain.model.ApiStatusCodeError
import com.midetec.login.domain.model.CreateProfileServices
import com.midetec.login.domain.model.LoginError
import retrofit2.Response
import javax.inject.Inject

/**
 * Holds no mutable state of its own, so calls do not depend on each other through this class;
 * `logout` is the only method that clears `apiClient`'s HTTP cache.
 */
class AuthApiClient @Inject constructor(
    private val apiClient: ApiClient,
    private val encryptedContentProvider: EncryptedContentProvider,
) {
    companion object {
        /**
         * Tag attached to every `LogUtils.logError` entry written by this class.
         */
        private const val TAG = "AuthApiClient"
        /**
         * Compared against the parsed `operatorState` in `login` to tell an unverified account
         * apart from other rejected logins.
         */
        private const val OP_NOT_VERIFIED: Int = -2
        private const val OP_NOT_FOUND: Int = -1
        private const val OP_NOT_FOUND_WRONG_CREDENTIALS: Int = -3
        private const val OP_STATE_DISABLED: Int = 1
        private const val OP_STATE_ENABLED: Int = 2
        private const val OP_STATE_SUSPENDED: Int = 3
        private const val OP_STATE_INACTIVE: Int = 6
        private const val OP_STATE_DELETED: Int = 7
    }

    /**
     * Returns the body's `bckey` string on success. Failure is split into encryption failure, an
     * unverified account, a server message, or `Unknown` for a missing body field or any non-200
     * code.
     */
    fun login(email: String, password: String): Result<LoginError, String> {
        val data = LoginData(
            email,
            password,
            "Android",
            MideTecBuild.version,
            MideTecBuild.device,
            MideTecBuild.deviceOs
        )
        // A new Gson instance is created per call here and in the other methods; the JSON is
        // encrypted before sending, never sent as is.
        val json = Gson().toJson(data)

        // A null from the provider ends the call before any request is made.
        val eBody = encryptedContentProvider.get(json)
            ?: return Result.Failure(LoginError.EncryptionFailed)

        val response: Response<LoginResponse> =
            apiClient.authApi.loginAsGet(eBody).safeExecute()
        LogUtils.logError(TAG, "response code: ${response.code()}")

        // Only the exact code 200 reaches body parsing; every other code, including other 2xx
        // codes, falls into `else`.
        return when (response.code()) {
            200 -> {
                LogUtils.logError(TAG, "Http OK")

                // A null body or a null `status` both give `Unknown`, and the `return` leaves the
                // whole function, not just the `when` branch.
                val status = response.body()?.status ?: return Result.Failure(LoginError.Unknown)

                // A status of 0 means the server rejected the login
                if (status == 0) {
                    // `operatorState` arrives as a string and is parsed here. For example, "-2"
                    // matches and yields `AccountNotVerified`, while "abc" parses to null, does
                    // not match, and falls through to `LoginError.Api`.
                    if (response.body()?.operatorState?.toIntOrNull() == OP_NOT_VERIFIED) {
                        // A missing verification code still reports `AccountNotVerified`, carrying
                        // an empty string instead of failing as `Unknown`.
                        return response.body()?.verificationCode
                            ?.let { verificationCode ->
                                Result.Failure(LoginError.AccountNotVerified(verificationCode))
                            }
                            ?: Result.Failure(LoginError.AccountNotVerified(""))
                    }

                    nothing()
                    return Result.Failure(LoginError.Api(response.body()?.message))
                }

                // Any non-zero status counts as accepted, so a status of 5 also reaches this
                // point; the result then depends only on `bckey` being present.
                val bckey = response.body()?.bckey ?: return Result.Failure(LoginError.Unknown)

                LogUtils.logError(TAG, "status: $status")
                Result.Success(bckey)
            }

            else -> {
                // The error body is parsed only so its message can be logged; the returned error
                // is `Unknown` whatever the message says.
                val error = apiClient.toErrorBody<ApiErrorResponse>(response)
                LogUtils.logError(TAG, "Error message: ${error?.message}")
                Result.Failure(LoginError.Unknown)
            }
        }
    }

    /**
     * Returns true only when the reply is HTTP 200 and the body's status is exactly 1. A missing
     * body or status, any other status, or any other code gives false.
     */
    fun logout(): Boolean {
        val response = apiClient.authApi.logout().safeExecute()
        LogUtils.logError(TAG, "response $response")

        return when (response.code()) {
            200 -> {
                // The cache is cleared on every 200 reply, before the status is checked, so a 200
                // carrying status 0 still empties it.
                apiClient.removeHttpCache()

                (response.body()?.status)
                    ?.let { it == 1 }
                    ?: false
            }

            else -> false
        }
    }

    /**
     * On success returns the `verificationCode` from the body. Status 0 yields `ApiStatusCode`
     * carrying the mapped status code and the server message.
     */
    fun register(
        email: String,
        name: String,
        password: String
    ): Result<LoginError, String> {

        // The first, fifth and sixth arguments are fixed values passed by position; their meaning
        // is defined by `RegisterData`'s parameter order.
        val registerData = RegisterData(
            "registration",
            email,
            name,
            password,
            "GB",
            "midetec"
        )

        val json = Gson().toJson(registerData)

        val eBody = encryptedContentProvider.get(json)
            ?: return Result.Failure(LoginError.EncryptionFailed)

        val response: Response<RegisterResponse> =
            apiClient.authApi.registerAsGet(UrlProvider.registration, eBody).safeExecute()

        return when (response.code()) {
            200 -> {
                LogUtils.logError(TAG, "Http OK")

                val status: Int =
                    response.body()?.status ?: return Result.Failure(LoginError.Unknown)
                // Mapped on every 200 reply, even when it is only used by the status-0 branch
                // below; a null `statusCode` is handed to the mapper as is.
                val statusCode: ApiStatusCodeError =
                    AuthApiMapper.mapStatusCode(response.body()?.statusCode)

                // Only 0 is treated as rejection; any other value goes on to read the verification
                // code.
                if (status == 0) {
                    val apiError: LoginError.ApiStatusCode =
                        LoginError.ApiStatusCode(statusCode, response.body()?.message)
                    return Result.Failure(apiError)
                }

                val verificationCode: String =
                    response.body()?.verificationCode ?: return Result.Failure(LoginError.Unknown)

                LogUtils.logError(
                    TAG,
                    "status: $status"
                )
                Result.Success(verificationCode)
            }

            else -> {
                val errorMsg: String? =
                    apiClient.toErrorBody<ApiErrorResponse>(response)?.message
                LogUtils.logError(TAG, "Error message: $errorMsg")
                Result.Failure(LoginError.Unknown)
            }
        }
    }

    /**
     * Exchanges a code for a `bckey` using the same device fields as `login`. Status 0 gives
     * `LoginError.Api` with the server message, and a missing body field gives `Unknown`.
     */
    fun validateCode(
        code: String,
    ): Result<LoginError, String> {
        val data = RegisterValidationData(
            code,
            "Android",
            MideTecBuild.version,
            MideTecBuild.device,
            MideTecBuild.deviceOs
        )
        val json = Gson().toJson(data)

        val eBody = encryptedContentProvider.get(json)
            ?: return Result.Failure(LoginError.EncryptionFailed)

        val response: Response<RegisterValidationResponse> =
            apiClient.authApi.validateAsGet(UrlProvider.registrationCode, eBody).safeExecute()
        LogUtils.logError(TAG, "validateCode-response code: ${response.code()}")

        return when (response.code()) {
            200 -> {
                LogUtils.logError(TAG, "Http OK")

                val status = response.body()?.status ?: return Result.Failure(LoginError.Unknown)

                if (status == 0) {
                     return Result.Failure(LoginError.Api(response.body()?.message))
                }

                val bckey = response.body()?.bckey ?: return Result.Failure(LoginError.Unknown)

                LogUtils.logError(TAG, "status: $status")
                Result.Success(bckey)
            }

            else -> {
                val error = apiClient.toErrorBody<ApiErrorResponse>(response)
                LogUtils.logError(TAG, "Error message: ${error?.message}")
                Result.Failure(LoginError.Unknown)
            }
        }
    }

    /**
     * `with(email)` makes `this` the email inside the body, which is why the request is built from
     * `this` rather than from `email`.
     */
    fun resendValidationCode(email: String): Result<LoginError, String> = with(email) {
        val data = ResendValidationCodeData(this)
        val json = Gson().toJson(data)
        LogUtils.logError(TAG, "resendValidationCode-json: $json")

        // Every path inside this `let` ends in a non-local `return` from the function, so the
        // elvis after the block is reached only when encryption returns null.
        encryptedContentProvider.get(json)?.let { eBody ->
            val response = apiClient.authApi.resendCodeAsGet(UrlProvider.resendCode, eBody).safeExecute()
            LogUtils.logError(TAG, "resendValidationCode-response code: ${response.code()}")

            return when (response.code()) {
                200 -> {
                    LogUtils.logError(TAG, "Http OK")

                    // As in `validateCode`, status 0 is the only failure value, and any other
                    // status proceeds to read `verificationCode`.
                    val status = response.body()?.status ?: return Result.Failure(LoginError.Unknown)

                    if (status == 0) {
                        return Result.Failure(LoginError.Api(response.body()?.message))
                    }

                    val verificationCode = response.body()?.verificationCode ?: return Result.Failure(LoginError.Unknown)

                    LogUtils.logError(TAG, "status: $status")
                    Result.Success(verificationCode)
                }

                else -> {
                    val error = apiClient.toErrorBody<ApiErrorResponse>(response)
                    LogUtils.logError(TAG, "Error message: ${error?.message}")
                    Result.Failure(LoginError.Unknown)
                }
            }
        } ?: return Result.Failure(LoginError.EncryptionFailed)
    }

    /**
     * Success requires status exactly 1, unlike the login methods which only reject 0; a status of
     * 2 fails with the server message.
     */
    fun createProfile(
        profileName: String,
    ): Result<ApiError, String> {
        val data = CreateProfileRequestData(
            profile_name = profileName
        )

        val json = Gson().toJson(data)
        // Encryption failure surfaces as `ApiError.Unknown()` with no message, the same value a
        // non-200 reply produces.
        val requestBody = encryptedContentProvider.get(json) ?: return Result.Failure(ApiError.Unknown())

        val response = apiClient.authApi.createProfile(requestBody).safeExecute()
        LogUtils.logError(TAG, "createProfile-response: $response")

        return when (response.code()) {
            200 -> {
                val status = response.body()?.status ?: return Result.Failure(ApiError.Unknown())
                if (status == 1) {
                    // A missing `profileId` on a successful reply still counts as success, with an
                    // empty string as the id.
                    Result.Success(response.body()?.profileId ?: "")
                } else {
                    Result.Failure(
                        ApiError.Unknown(
                            response.body()?.message
                        )
                    )
                }
            }

            else -> Result.Failure(ApiError.Unknown())
        }
    }

    /**
     * Sends no request body; on status 1 the two body lists are handed to
     * `CreatePageApiMapper.mapTo`, possibly null, and the mapper decides how to treat them.
     */
    fun getServices(): Result<ApiError, CreateProfileServices> {
        val response = apiClient.authApi.getServices().safeExecute()
        LogUtils.logError(TAG, "getServices-response: $response")

        return when (response.code()) {
            200 -> {
                val status = response.body()?.status ?: return Result.Failure(ApiError.Unknown())
                if (status == 1) {
                    Result.Success(
                        CreatePageApiMapper.mapTo(
                            response.body()?.opInOutServices,
                            response.body()?.opSelected
                        )
                    )
                } else {
                    Result.Failure(
                        ApiError.Unknown(
                            response.body()?.message
                        )
                    )
                }
            }

            else -> Result.Failure(ApiError.Unknown())
        }
    }

    /**
     * Sends the chosen action and the ids as one comma-joined string. For example, ADD with ["12",
     * "7"] sends action "add" and "12,7", and an empty list sends an empty string.
     */
    fun updateServices(serviceAction: ProfileApiServiceAction, serviceIds: List<String>): Result<ApiError, Unit> {
        // The `when` covers both enum values with no `else`, so adding a value to
        // `ProfileApiServiceAction` will not compile until it is mapped here.
        val action = when (serviceAction) {
            ProfileApiServiceAction.ADD -> "add"
            ProfileApiServiceAction.REMOVE -> "remove"
        }
        val data = ServicesRequestData(
            action = action,
            service_ids = serviceIds.joinToString(",")
        )

        val json = Gson().toJson(data)
        LogUtils.logError(TAG, "updateServices-request: $json")

        val requestBody = encryptedContentProvider.get(json) ?: return Result.Failure(ApiError.Unknown())
        val response = apiClient.authApi.updateService(requestBody).safeExecute()
        LogUtils.logError(TAG, "updateServices-response: $response")

        return when (response.code()) {
            200 -> {
                val status = response.body()?.status ?: return Result.Failure(ApiError.Unknown())
                // `status` is a Boolean in this response, not the integer 1 checked by the other
                // profile methods.
                if (status) {
                    Result.Success(Unit)
                } else {
                    Result.Failure(
                        ApiError.Unknown(
                            response.body()?.message
                        )
                    )
                }
            }

            else -> Result.Failure(ApiError.Unknown())
        }
    }

    /**
     * Gets Twitter application credentials (API key and secret) from the server.
     *
     * @return Result containing TwitterApiCredentials (apiKey + apiSecret) or ApiError
     */
    fun getTwitterCredentials(): Result<ApiError, TwitterApiCredentials> {
        // Takes no request body, so nothing is encrypted for this call.
        val response = apiClient.authApi.getTwitterCredentials().safeExecute()
        LogUtils.logError(TAG, "getTwitterCredentials-response: $response")

        return when (response.code()) {
            200 -> {
                val status = response.body()?.status ?: return Result.Failure(ApiError.Unknown())
                if (status == 1) {
                    val apiKey = response.body()?.apiKey
                    val apiSecret = response.body()?.apiSecret

                    // Both fields must be present; status 1 with either one missing is still
                    // returned as a failure carrying the server message.
                    if (apiKey != null && apiSecret != null) {
                        Result.Success(
                            TwitterApiCredentials(
                                apiKey = apiKey,
                                apiSecret = apiSecret,
                                apiError = null
                            )
                        )
                    } else {
                        Result.Failure(
                            ApiError.Unknown(
                                response.body()?.message
                            )
                        )
                    }
                } else {
                    Result.Failure(
                        ApiError.Unknown(
                            response.body()?.message
                        )
                    )
                }
            }

            else -> Result.Failure(ApiError.Unknown())
        }
    }

    /**
     * Sends the Twitter OAuth session data to the server.
     *
     * @param authToken OAuth access token from TwitterSession
     * @param authSecret OAuth access token secret from TwitterSession
     * @param userId Twitter user ID from TwitterSession
     * @param screenName Twitter username from TwitterSession
     * @return Result indicating success or error
     */
    fun sendTwitterCallback(
        authToken: String,
        authSecret: String,
        userId: String,
        screenName: String
    ): Result<ApiError, Unit> {
        // The four session values are sent encrypted, in the same way as the other requests.
        val request = TwitterCallbackRequest(
            authToken = authToken,
            authSecret = authSecret,
            userId = userId,
            screenName = screenName
        )

        val json = Gson().toJson(request)

        val requestBody = encryptedContentProvider.get(json) ?: return Result.Failure(ApiError.Unknown())
        val response = apiClient.authApi.sendTwitterCallback(requestBody).safeExecute()
        LogUtils.logError(TAG, "sendTwitterCallback-response: $response")

        return when (response.code()) {
            200 -> {
                // Status 1 means success; any other value fails with the server message, and a
                // missing body or status fails with no message.
                val status = response.body()?.status ?: return Result.Failure(ApiError.Unknown())
                if (status == 1) {
                    Result.Success(Unit)
                } else {
                    Result.Failure(
                        ApiError.Unknown(
                            response.body()?.message
                        )
                    )
                }
            }

            else -> Result.Failure(ApiError.Unknown())
        }
    }

    /**
     * Deletes the Twitter credentials on the server.
     *
     * @return Result indicating success or error
     */
    fun deleteTwitterCredentials(): Result<ApiError, Unit> {
        // Unlike the other calls, this reply is not logged.
        val response = apiClient.authApi.deleteTwitterCredentials().safeExecute()

        return when (response.code()) {
            200 -> {
                val status = response.body()?.status ?: return Result.Failure(ApiError.Unknown())
                // Success is reported as `Unit`, so callers learn only that the server returned
                // status 1.
                if (status == 1) {
                    Result.Success(Unit)
                } else {
                    Result.Failure(
                        ApiError.Unknown(
                            response.body()?.message
                        )
                    )
                }
            }

            else -> Result.Failure(ApiError.Unknown())
        }
    }
}
