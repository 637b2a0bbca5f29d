/*
 * Builds a CollabRequestViewModel for ViewModelProvider from the four dependencies Dagger injects
 * into this factory, passing them straight through.
 */
package com.midetec.messages.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.common.android.ResourcesManager
import com.midetec.messages.CollabRequestViewModel
import com.midetec.messages.domain.usecase.AcceptCollab
import com.midetec.user.domain.usecase.GetUserValidations
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class CollabRequestViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val acceptCollab: AcceptCollab,
    private val getUserValidations: GetUserValidations,
    private val resourcesManager: ResourcesManager) :
    ViewModelProvider.Factory {
    /**
     * modelClass is never checked, and the result is cast unchecked to T, so use this factory only
     * for CollabRequestViewModel. Each call builds a new view model that shares the injected
     * instances.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CollabRequestViewModel(coroutineContext, acceptCollab, getUserValidations, resourcesManager) as T
    }
}
