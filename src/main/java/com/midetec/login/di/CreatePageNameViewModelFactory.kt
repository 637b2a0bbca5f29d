/*
 * Builds CreatePageNameViewModel from the injected coroutine context, given as asyncContext, and
 * the CreateProfile use case.
 */
package com.midetec.login.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.midetec.login.domain.usecase.CreateProfile
import com.midetec.login.view.CreatePageNameViewModel

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

class CreatePageNameViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val createProfile: CreateProfile
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass is never compared, so this factory suits only
     * CreatePageNameViewModel; T is cast unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CreatePageNameViewModel(
            asyncContext = coroutineContext,
            createProfile = createProfile
        ) as T
    }
}
