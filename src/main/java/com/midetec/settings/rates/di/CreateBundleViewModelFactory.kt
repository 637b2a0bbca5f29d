/*
 * Builds a CreateBundleViewModel from the injected coroutine context and bundle-creation use case,
 * passing both to each view model it creates.
 */
package com.midetec.settings.rates.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.profile.domain.usecase.CreateSubscriptionBundle
import com.midetec.settings.rates.CreateBundleViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class CreateBundleViewModelFactory @Inject constructor(
    private val asyncContext: CoroutineContext,
    private val createSubscriptionBundle: CreateSubscriptionBundle,
) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted, so callers must ask for CreateBundleViewModel; the unchecked
     * cast to T holds only for that type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CreateBundleViewModel(
        asyncContext = asyncContext,
        createSubscriptionBundle = createSubscriptionBundle,
    ) as T
}
