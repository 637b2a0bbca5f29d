/*
 * Builds CreatePageSocialsViewModel from the injected coroutine context, passed as asyncContext,
 * and the SendTwitterCallback use case.
 */
package com.midetec.login.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.midetec.login.domain.usecase.SendTwitterCallback
import com.midetec.login.view.CreatePageSocialsViewModel

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

class CreatePageSocialsViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val sendTwitterCallback: SendTwitterCallback
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass is not checked; any request yields CreatePageSocialsViewModel
     * through an unchecked cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CreatePageSocialsViewModel(
            asyncContext = coroutineContext,
            sendTwitterCallback = sendTwitterCallback
        ) as T
    }
}
