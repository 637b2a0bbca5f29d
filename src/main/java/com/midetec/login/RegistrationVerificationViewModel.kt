/*
 * Runs the registration code check screen: onContinue compares the entered code with a stored one
 * and then asks the server to validate it, and resendCode requests a new code for the stored
 * email. Results reach the view through two LiveData streams: uiState carries loading, loaded and
 * error states, and action carries one-off navigation and dialog events. Both are written with
 * postValue, which LiveData allows from any thread. onResendCode only asks the view to confirm the
 * resend, and the view is then expected to call resendCode.
 */
package com.midetec.login

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.view.UiState
import com.midetec.login.domain.model.LoginError
import com.midetec.login.domain.usecase.GetVerificationCode
import com.midetec.login.domain.usecase.ResendValidationCode
import com.midetec.login.domain.usecase.SaveVerificationCode
import com.midetec.login.domain.usecase.ValidateRegistrationCode
import kotlin.coroutines.CoroutineContext

class RegistrationVerificationViewModel constructor(
    override val asyncContext: CoroutineContext,
    private val getVerificationCode: GetVerificationCode,
    private val saveVerificationCode: SaveVerificationCode,
    private val validateRegistrationCode: ValidateRegistrationCode,
    private val resendValidationCode: ResendValidationCode
) : ViewModel(), LifecycleObserver, CoroutineExecutor {

    val viewModelObserver = RegistrationVerificationViewModelObserver()

    private val mutableUiState: MutableLiveData<UiState> = MutableLiveData()
    val uiState: LiveData<UiState> = mutableUiState

    private val mutableAction: MutableLiveData<RegistrationVerificationAction> = MutableLiveData()
    val action: LiveData<RegistrationVerificationAction> = mutableAction

    fun onContinue(code: String) = async {
        val correctCode = await { getVerificationCode() }
        // A locally stored code is checked first; only a match (or no stored code) goes to the server
        if (correctCode != null && correctCode.code.isNotEmpty() && correctCode.code != code) {
            mutableAction.postValue(RegistrationVerificationAction.ShowWrongCodeError)
            return@async
        }
        // Loading is posted only after the local check passes, so a wrong code shows an error
        // without a spinner.
        mutableUiState.postValue(UiState.Loading())
        val result = await { validateRegistrationCode(code) }
        when (result) {
            is Result.Success -> {
                mutableUiState.postValue(UiState.Loaded)
                mutableAction.postValue(RegistrationVerificationAction.GoNext)
            }
            is Result.Failure -> handleError(result.error)
        }
    }

    fun onResendCode() {
        val code = getVerificationCode()
        // With no stored code, the confirmation is still shown, with an empty email.
        mutableAction.postValue(
            RegistrationVerificationAction.ShowResendCodeConfirmation(
                code?.email ?: ""
            )
        )
    }

    fun resendCode() = async {
        // If no code or email is stored, this returns without posting any state or action.
        val email = await { getVerificationCode() }?.email ?: return@async
        mutableUiState.postValue(UiState.Loading())
        when (val result = await { resendValidationCode(email) }) {
            is Result.Success -> {
                mutableUiState.postValue(UiState.Loaded)
                // Stores the server's new code under the same email, so the next onContinue
                // compares against it.
                saveVerificationCode(email, result.value)
                mutableAction.postValue(RegistrationVerificationAction.NewCodeSent)
            }
            is Result.Failure -> handleError(result.error)
        }
    }

    private fun handleError(error: LoginError) {
        // Unknown and EncryptionFailed give an error with no message, while Api errors pass on
        // their message.
        when (error) {
            LoginError.Unknown, LoginError.EncryptionFailed -> mutableUiState.postValue(UiState.Error())
            is LoginError.Api -> mutableUiState.postValue(
                UiState.Error(
                    message = error.message
                )
            )
        }
    }
}
