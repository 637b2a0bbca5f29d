/*
 * Handles login, registration and profile-creation onboarding by calling AuthApiClient and then
 * writing to SessionStorage. Login and code validation store the returned value as the session.
 * Code verification and the creation steps move the saved CreateProfileStatus through
 * CODE_VERIFICATION, PAGE_NAME, SERVICES and CATEGORIES as each one succeeds. In these methods,
 * failures are passed back as they came and leave storage untouched. Logout clears several stores
 * across features and then broadcasts the logged-out state, while most other methods pass straight
 * through to the API or storage.
 */
package com.midetec.login.domain.model

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.nothing
import com.midetec.common.log.LogUtils
import com.midetec.common.util.AppState
import com.midetec.login.data.api.AuthApiClient
import com.midetec.login.data.api.ProfileApiServiceAction
import com.midetec.login.data.storage.Session
import com.midetec.login.data.storage.SessionStorage
import com.midetec.login.data.storage.TwitterApiCredentials
import com.midetec.login.data.storage.VerificationEmailCode
import com.midetec.login.domain.model.CreateProfileStatus.CATEGORIES
import com.midetec.login.domain.model.CreateProfileStatus.CODE_VERIFICATION
import com.midetec.login.domain.model.CreateProfileStatus.PAGE_NAME
import com.midetec.login.domain.model.CreateProfileStatus.SERVICES
import com.midetec.opentok.domain.OpenTokNotificationCenter
import com.midetec.profile.data.storage.ProfileInMemoryStorage
import com.midetec.profile.data.storage.ProfileStrengthStorage
import com.midetec.push_notifications.data.FirebaseStorage
import com.midetec.push_notifications.domain.usecase.ScheduleRegisterTokenWork
import com.midetec.user.data.storage.UserAccountStorage
import javax.inject.Inject

class SessionModel @Inject constructor(
    private val api: AuthApiClient,
    private val storage: SessionStorage,
    private val userAccountStorage: UserAccountStorage,
    private val firebaseStorage: FirebaseStorage,
    private val scheduleRegisterTokenWork: ScheduleRegisterTokenWork,
    private val inMemoryStorage: ProfileInMemoryStorage,
    private val profileStrengthStorage: ProfileStrengthStorage
) {
    /**
     * Returns Success only after the key from api.login is stored as bckey and
     * scheduleRegisterTokenWork has run; on failure the same LoginError is returned and nothing is
     * saved.
     */
    fun login(email: String, password: String): Result<LoginError,Unit>  {
        // This is reset on every attempt, including attempts that then fail.
        AppState.hasDeletedAccount = false
        return when(val session = api.login(email, password)) {
            is Result.Success -> {
                storage.saveSession(Session(bckey = session.value))
                scheduleRegisterTokenWork()
                Result.Success(Unit)
            }
            is Result.Failure -> Result.Failure(session.error)
        }
    }

    /**
     * Stores the email and code pair, then marks onboarding as waiting for code verification.
     */
    fun saveVerificationCode(email: String, code: String) {
        storage.saveVerificationEmailCode(
            VerificationEmailCode(email = email, code = code)
        )

        storage.saveCreateProfileStatus(CODE_VERIFICATION)
    }

    fun getVerificationCode(): VerificationEmailCode? {
        return storage.getVerificationEmailCode()
    }

    fun saveIsPendingVerification(isPending: Boolean) {
        storage.saveIsPendingVerification(isPending)
    }

    fun isPendingVerification(): Boolean {
        return storage.isPendingVerification()
    }

    /**
     * On success the API's String result is returned unchanged and the status moves to SERVICES; a
     * failure changes nothing.
     */
    fun createProfile(profileName: String): Result<ApiError, String> {
        return api.createProfile(profileName).also { result ->
            when (result) {
                is Result.Success -> storage.saveCreateProfileStatus(SERVICES)
                is Result.Failure -> nothing()
            }
        }
    }

    fun logout(): Result<LogoutError, Unit>  {
        // The API outcome is only logged below; local data is cleared and Success is returned
        // whatever this result was.
        val apiLogout = api.logout()
        storage.clear()
        userAccountStorage.clear()
        firebaseStorage.clear()
        profileStrengthStorage.clear()
        // Within the in-memory profile storage, only this price field is reset here.
        inMemoryStorage.subscriptionRatePrice = 0.0

        // Both notifications are sent after every clear above has run, so a listener that reads
        // storage at that point finds it already emptied.
        OpenTokNotificationCenter.notifyDisconnectFromPublicSession()

        SessionNotificationCenter.notifyLoggedOutSession()
        LogUtils.logError(TAG, "logout:result $apiLogout")
        return Result.Success(Unit)
    }

    fun register(email: String, name: String, password: String): Result<LoginError, String> {
        return api.register(email, name, password)
    }

    /**
     * The success value becomes the session token and the status jumps to PAGE_NAME; the same
     * Result is then returned to the caller.
     */
    fun validateCode(code: String): Result<LoginError, String> {
        return api.validateCode(code).also { result ->
            when (result) {
                is Result.Success -> {
                    val sessionToken = result.value
                    storage.saveSession(Session(sessionToken))
                    storage.saveCreateProfileStatus(PAGE_NAME)
                }
                is Result.Failure -> nothing()
            }
        }
    }

    fun resendValidationCode(email: String): Result<LoginError, String> {
        return api.resendValidationCode(email)
    }

    fun getServices(): Result<ApiError, CreateProfileServices> {
        return api.getServices()
    }

    fun updateServices(
        serviceAction: ProfileApiServiceAction,
        serviceIds: List<String>
    ): Result<ApiError, Unit> {
        // The status moves to CATEGORIES on success whichever serviceAction was sent.
        return api.updateServices(serviceAction, serviceIds)
            .also { result ->
                when (result) {
                    is Result.Success -> storage.saveCreateProfileStatus(CATEGORIES)
                    is Result.Failure -> nothing()
                }
            }
    }

    /**
     * Returns the status as last stored; this class never writes the steps after CATEGORIES.
     */
    fun getCreateProfileStatus(): CreateProfileStatus = storage.getCreateProfileStatus()

    fun saveUserPreviewUrl(url: String) {
        storage.saveUserPreviewUrl(url)
    }

    fun getUserPreviewUrl(): String? = storage.getUserPreviewUrl()

    /**
     * Any failure other than ApiError.Unknown stores nothing, so credentials saved earlier stay in
     * place.
     */
    fun updateTwitterCredentials() {
        when(val result = api.getTwitterCredentials()) {
            is Result.Success -> storage.saveTwitterApiCredentials(result.value)
            is Result.Failure -> when(val error = result.error) {
                is ApiError.Unknown -> {
                    // An Unknown error's text is stored as apiError, with key and secret left empty;
                    // a null message stores nothing.
                    val message = error.error
                    if(message != null)
                        storage.saveTwitterApiCredentials(TwitterApiCredentials(
                            apiKey = "",
                            apiSecret = "",
                            apiError = message
                        ))
                }
            }
        }
    }

    /**
     * A non-null result may be the entry written on an Unknown error, with an empty key and secret
     * and only apiError set.
     */
    fun getTwitterCredentials(): TwitterApiCredentials? {
        return storage.getTwitterApiCredentials()
    }

    fun sendTwitterCallback(
        authToken: String,
        authSecret: String,
        userId: String,
        screenName: String
    ): Result<ApiError, Unit>  {
        return api.sendTwitterCallback(authToken, authSecret, userId, screenName)
    }

    fun deleteTwitterCredentials(): Result<ApiError, Unit>  {
        return api.deleteTwitterCredentials()
    }

    /**
     * Clears only SessionStorage; unlike logout, it makes no API call, leaves the other stores
     * alone and sends no notifications.
     */
    fun localLogout() {
        storage.clear()
    }

    companion object {
        private const val TAG = "SessionModel"
    }
}
