/*
 * Supplies the injected coroutine context and session use case to each call view model it creates.
 */
package com.midetec.opentok

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.opentok.domain.usecase.CreatePrivateSession
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class OpenTokCallViewModelFactory @Inject constructor(
    private val asyncContext: CoroutineContext,
    private val createPrivateSession: CreatePrivateSession
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds an OpenTokCallViewModel cast unchecked to T, so it
     * should only be asked for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OpenTokCallViewModel(
            asyncContext,
            createPrivateSession
        ) as T
    }
}
