/*
 * Builds RegistrationCreatePageViewModel from the injected coroutine context, given as
 * asyncContext, and the SetUserDirty use case from the user module.
 */
package com.midetec.login.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.midetec.login.RegistrationCreatePageViewModel
import com.midetec.user.domain.usecase.SetUserDirty

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

class RegistrationCreatePageViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val setUserDirty: SetUserDirty
) : ViewModelProvider.Factory {

    /**
     * Any modelClass gets a RegistrationCreatePageViewModel through an unchecked cast, so request
     * no other class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RegistrationCreatePageViewModel(
            asyncContext = coroutineContext,
            setUserDirty = setUserDirty
        ) as T
    }
}
