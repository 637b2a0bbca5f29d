/*
 * Supplies OpenTokVideoCallWorkerViewModel to ViewModelProvider, passing in the injected coroutine
 * context and the GetOpenTokPublicSession use case.
 */
package com.midetec.opentok.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.opentok.OpenTokVideoCallWorkerViewModel
import com.midetec.opentok.domain.usecase.GetOpenTokPublicSession
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class OpenTokVideoCallWorkerViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getOpenTokPublicSession: GetOpenTokPublicSession
) : ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored: every request builds this view model and casts it to T.
        return OpenTokVideoCallWorkerViewModel(coroutineContext, getOpenTokPublicSession) as T
    }
}
