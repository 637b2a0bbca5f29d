/*
 * Builds RegistrationVerificationViewModel from the injected coroutine context, passed as
 * asyncContext, and four login use cases that it forwards by name.
 */
package com.midetec.login.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.midetec.login.RegistrationVerificationViewModel
import com.midetec.login.domain.usecase.GetVerificationCode
import com.midetec.login.domain.usecase.ResendValidationCode
import com.midetec.login.domain.usecase.SaveVerificationCode
import com.midetec.login.domain.usecase.ValidateRegistrationCode

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

/**
 * Dagger builds this factory from its constructor, so a dependency added to the view model must
 * also be added here and passed on in create.
 */
class RegistrationVerificationViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getVerificationCode: GetVerificationCode,
    private val saveVerificationCode: SaveVerificationCode,
    private val validateRegistrationCode: ValidateRegistrationCode,
    private val resendValidationCode: ResendValidationCode
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the result is cast to T unchecked; request
     * RegistrationVerificationViewModel only.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RegistrationVerificationViewModel(
            asyncContext = coroutineContext,
            getVerificationCode = getVerificationCode,
            saveVerificationCode = saveVerificationCode,
            validateRegistrationCode = validateRegistrationCode,
            resendValidationCode = resendValidationCode
        ) as T
    }
}
