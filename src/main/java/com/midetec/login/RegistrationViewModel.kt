/*
 * Runs the registration flow. It reads trimmed name, email and password from the observer, calls
 * Register, and reports progress through uiState and navigation or dialogs through action. A
 * successful result is stored as the verification code, and the pending-verification flag is set
 * before GoNext is posted. Failures go to handleError. There, some API errors also lead on to
 * verification, and the rest become error states or status-code dialogs. Every update uses
 * postValue, which LiveData allows from any thread.
 */
package com.midetec.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.midetec.R
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.common.view.UiState
import com.midetec.login.domain.model.ApiStatusCodeError.EMAIL_DISABLED
import com.midetec.login.domain.model.ApiStatusCodeError.EMAIL_EXISTS
import com.midetec.login.domain.model.ApiStatusCodeError.EMAIL_NOT_VERIFIED
import com.midetec.login.domain.model.ApiStatusCodeError.UNKNOWN
import com.midetec.login.domain.model.LoginError
import com.midetec.login.domain.usecase.Register
import com.midetec.login.domain.usecase.SaveIsPendingVerification
import com.midetec.login.domain.usecase.SaveVerificationCode
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class RegistrationViewModel(
    override val asyncContext: CoroutineContext,
    private val register: Register,
    private val saveVerificationCode: SaveVerificationCode,
    private val saveIsPendingVerification: SaveIsPendingVerification
) : ViewModel(), LifecycleObserver, CoroutineExecutor {

    override val coroutineContext = Dispatchers.IO

    /**
     * Each stream has a private mutable backing field and a read-only LiveData getter, so
     * observers can read updates but cannot post them.
     */
    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> get() = _uiState

    private val _content = MutableLiveData<RegistrationViewModelContent>()
    val content: LiveData<RegistrationViewModelContent>
        get() = _content

    /**
     * Navigation and status-code dialogs go through action, while loading and plain errors go
     * through uiState.
     */
    private val _action = MutableLiveData<RegistrationViewModelContent.Action>()
    val action: LiveData<RegistrationViewModelContent.Action>
        get() = _action

    val viewModelObserver = RegistrationViewModelObserver()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {

    }

    fun onRegisterSelected() {

        async {
            val email = viewModelObserver.email.get()?.trim() ?: return@async
            val name = viewModelObserver.name.get()?.trim() ?: return@async
            val password = viewModelObserver.password.get()?.trim() ?: return@async

            _uiState.postValue(UiState.Loading())

            val registerResult = await {
                register(email, name, password)
            }

            // Loaded is posted before branching, so both outcomes leave the loading state first;
            // the failure branch may then replace it with Error.
            _uiState.postValue(UiState.Loaded)

            when (registerResult) {
                is Result.Success -> {
                    // The success value is cast to String and stored for this email. Both saves
                    // finish before GoNext is posted.
                    saveVerificationCode(email, registerResult.value as String)
                    saveIsPendingVerification(true)
                    _action.postValue(RegistrationViewModelContent.Action.GoNext)
                }

                is Result.Failure -> handleError(registerResult.error as LoginError, email)

            }
        }
    }

    private fun handleError(throwable: LoginError, email: String) {

        LogUtils.logError(TAG, "handleError $throwable")
        // Unknown and EncryptionFailed show an error with no message. Api errors are checked by
        // case-insensitive substring, so a message like "Please CHECK YOUR EMAIL" still leads on
        // to verification.
        when (throwable) {
            LoginError.Unknown, LoginError.EncryptionFailed -> _uiState.postValue(UiState.Error())
            is LoginError.Api ->

                // Account already exists: continue to verification without a code
                if (throwable.message?.contains(
                        APPLICATION_EXIST_ERROR,
                        ignoreCase = true
                    ) == true || throwable.message?.contains(
                        CHECK_EMAIL_ERROR,
                        ignoreCase = true
                    ) == true
                ) {
                    saveVerificationCode(email, "")
                    saveIsPendingVerification(true)
                    _action.postValue(RegistrationViewModelContent.Action.GoNext)
                } else _uiState.postValue(UiState.Error(message = throwable.message))

            is LoginError.ApiStatusCode -> {

                // EMAIL_EXISTS and EMAIL_DISABLED post a dialog with the server message and a
                // string resource to fall back on. EMAIL_NOT_VERIFIED goes to verification just
                // like the matching Api case, and UNKNOWN shows the server message as an error.
                when (throwable.code) {
                    EMAIL_EXISTS -> {
                        _action.postValue(
                            RegistrationViewModelContent.Action.ShowStatusCodeError(
                                message = throwable.message,
                                defaultMessage = R.string.error_register_try_login
                            )
                        )
                    }

                    EMAIL_DISABLED -> _action.postValue(
                        RegistrationViewModelContent.Action.ShowStatusCodeError(
                            message = throwable.message,
                            defaultMessage = R.string.error_register_disabled_email
                        )
                    )

                    EMAIL_NOT_VERIFIED -> {
                        saveVerificationCode(email, "")
                        saveIsPendingVerification(true)

                        _action.postValue(RegistrationViewModelContent.Action.GoNext)
                    }

                    UNKNOWN -> _uiState.postValue(UiState.Error(message = throwable.message))
                }
            }

            else -> _uiState.postValue(UiState.Error())

        }
    }

    companion object {
        private const val MIN_AGE = 18

        /**
         * These substrings are matched, ignoring case, against LoginError.Api messages in
         * handleError.
         */
        private const val CHECK_EMAIL_ERROR = "check your email"
        private const val APPLICATION_EXIST_ERROR = "Application exist"

        private const val TAG = "RegistrationViewModel"
    }
}
