/*
 * Builds LoginViewModel for a ViewModelProvider from the Dagger-supplied coroutine context, passed
 * as asyncContext, and seven use cases, among them UpdateFirebaseToken from the push notifications
 * module.
 */
package com.midetec.login.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.midetec.login.LoginViewModel
import com.midetec.login.domain.usecase.GetCreateProfileStatus
import com.midetec.login.domain.usecase.GetVerificationCode
import com.midetec.login.domain.usecase.Login
import com.midetec.login.domain.usecase.SaveIsPendingVerification
import com.midetec.login.domain.usecase.SaveVerificationCode
import com.midetec.login.domain.usecase.ValidateRegistrationCode
import com.midetec.push_notifications.domain.usecase.UpdateFirebaseToken

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

/**
 * Dagger constructs this factory; each field is forwarded unchanged by name, so these parameters
 * must stay in step with LoginViewModel's constructor.
 */
class LoginViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val login: Login,
    private val updateFirebaseToken: UpdateFirebaseToken,
    private val getVerificationCode: GetVerificationCode,
    private val saveVerificationCode: SaveVerificationCode,
    private val saveIsPendingVerification: SaveIsPendingVerification,
    private val validateRegistrationCode: ValidateRegistrationCode,
    private val getCreateProfileStatus: GetCreateProfileStatus
) : ViewModelProvider.Factory {

    /**
     * ViewModelProvider calls this only when it has no LoginViewModel stored for the owner;
     * modelClass is not checked, so only LoginViewModel may be requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LoginViewModel(
            asyncContext = coroutineContext,
            login = login,
            updateFirebaseToken = updateFirebaseToken,
            getVerificationCode = getVerificationCode,
            saveVerificationCode = saveVerificationCode,
            saveIsPendingVerification = saveIsPendingVerification,
            validateRegistrationCode = validateRegistrationCode,
            getCreateProfileStatus = getCreateProfileStatus
        ) as T
    }
}
