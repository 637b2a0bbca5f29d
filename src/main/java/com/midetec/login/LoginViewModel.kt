/*
 * Drives a login screen. It reads email and password from viewModelContent, runs the login use
 * case, and reports progress through uiState and navigation through action, both LiveData streams.
 * When a lifecycle it observes reaches ON_CREATE, it loads createProfileStatus in the background.
 * A failed login goes through handleLoginError, which turns each LoginError case into either an
 * error state or the verification flow. Choosing to register opens either the validation or the
 * registration screen, depending on the stored verification code.
 */
package com.midetec.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.common.view.UiState
import com.midetec.login.domain.model.CreateProfileStatus
import com.midetec.login.domain.model.LoginError
import com.midetec.login.domain.usecase.GetCreateProfileStatus
import com.midetec.login.domain.usecase.GetVerificationCode
import com.midetec.login.domain.usecase.Login
import com.midetec.login.domain.usecase.SaveIsPendingVerification
import com.midetec.login.domain.usecase.SaveVerificationCode
import com.midetec.login.domain.usecase.ValidateRegistrationCode
import com.midetec.push_notifications.domain.usecase.UpdateFirebaseToken
import kotlin.coroutines.CoroutineContext

class LoginViewModel(
    override val asyncContext: CoroutineContext,
    private val login: Login,
    private val updateFirebaseToken: UpdateFirebaseToken,
    private val getVerificationCode: GetVerificationCode,
    private val saveVerificationCode: SaveVerificationCode,
    private val validateRegistrationCode: ValidateRegistrationCode,
    private val saveIsPendingVerification: SaveIsPendingVerification,
    private val getCreateProfileStatus: GetCreateProfileStatus
): ViewModel(), LifecycleObserver, CoroutineExecutor {

    companion object {
        private const val TAG = "LoginViewModel"
    }

    /**
     * Holds the form fields bound to the view; onLoginSelected reads email and password from here.
     */
    val viewModelContent = LoginViewModelContent()

    private val uiStateData = MutableLiveData<UiState>()
    val uiState: LiveData<UiState>
        get() = uiStateData

    private val actionData = MutableLiveData<LoginViewModelContent.Action>()
    val action: LiveData<LoginViewModelContent.Action>
        get() = actionData

    /**
     * Stays UNKNOWN until the load started in onCreate finishes, so anything that reads it earlier
     * sees UNKNOWN.
     */
    var createProfileStatus: CreateProfileStatus = CreateProfileStatus.UNKNOWN

    /**
     * Runs only if this view model is added as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        async {
            createProfileStatus = await { getCreateProfileStatus() }
        }
    }

    fun onLoginSelected() = async {
        LogUtils.logError(TAG, "onLoginSelected")

        val email = viewModelContent.email.get()?.trim() ?: return@async
        val password = viewModelContent.password.get()?.trim() ?: return@async

        actionData.postValue(LoginViewModelContent.Action.CLOSE_KEYBOARD)

        LogUtils.logError(TAG, "onLogin - Before")
        // Loading is posted before both awaited calls, so progress shows while the token update
        // and the login run.
        uiStateData.postValue(UiState.Loading())
        await { updateFirebaseToken(false) }
        val loginResult = await { login(email, password) }
        // On success, navigation is posted before Loaded; every failure goes to handleLoginError
        // so the error mapping stays in one place.
        when (loginResult) {
            is Result.Success -> {
                actionData.postValue(LoginViewModelContent.Action.SHOW_MAIN_SCREEN)
                uiStateData.postValue(UiState.Loaded)
            }
            is Result.Failure -> handleLoginError(loginResult.error, email)
        }
        LogUtils.logError(TAG, "onLogin - After")
    }

    private fun handleLoginError(loginError: LoginError, email: String) {
        LogUtils.logError(TAG, "handleLoginError $loginError")
        // Every LoginError case ends in a UI state. Unknown and EncryptionFailed give a generic
        // Error, Api carries its own message, and AccountNotVerified sets Loaded and opens
        // validation.
        when (loginError) {
            LoginError.Unknown, LoginError.EncryptionFailed -> {
                uiStateData.postValue(UiState.Error())
            }
            is LoginError.Api -> {
                uiStateData.postValue(UiState.Error(message = loginError.message))
            }
            is LoginError.AccountNotVerified -> {
                // The email is saved and the pending flag is set before SHOW_VALIDATION is posted.
                saveVerificationCode(email, "")
                saveIsPendingVerification(true)
                uiStateData.postValue(UiState.Loaded)
                actionData.postValue(LoginViewModelContent.Action.SHOW_VALIDATION)
            }
        }
    }

    private fun bypassVerification(code: String) = async {
        val result = await { validateRegistrationCode(code) }
    }

    fun onForgotPasswordSelected() {
        actionData.postValue(LoginViewModelContent.Action.SHOW_FORGOT_PASSWORD)
    }

    fun onRegisterSelected() = async {
        val codeState = await { getVerificationCode() }
        // Validation opens only when a stored record exists and both its email and its code are
        // non-empty; a null record or any empty field leads to registration.
        if (codeState != null && codeState.email.isNotEmpty() && codeState.code.isNotEmpty()) {
            actionData.postValue(LoginViewModelContent.Action.SHOW_VALIDATION)
        } else {
            actionData.postValue(LoginViewModelContent.Action.SHOW_REGISTRATION)
        }
    }
}
