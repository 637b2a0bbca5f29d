/*
 * Builds RegistrationViewModel from the injected coroutine context, passed as asyncContext, and
 * the Register, SaveVerificationCode and SaveIsPendingVerification use cases.
 */
package com.midetec.login.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.midetec.login.RegistrationViewModel
import com.midetec.login.domain.usecase.Register
import com.midetec.login.domain.usecase.SaveIsPendingVerification
import com.midetec.login.domain.usecase.SaveVerificationCode

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

class RegistrationViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val register: Register,
    private val saveVerificationCode: SaveVerificationCode,
    private val saveIsPendingVerification: SaveIsPendingVerification
) : ViewModelProvider.Factory {

    /**
     * ViewModelProvider calls this only when it holds no RegistrationViewModel for the owner;
     * modelClass is not checked, so the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RegistrationViewModel(
            asyncContext = coroutineContext,
            register = register,
            saveVerificationCode = saveVerificationCode,
            saveIsPendingVerification = saveIsPendingVerification
        ) as T
    }
}
