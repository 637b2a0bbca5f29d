/*
 * Supplies RatesBundleViewModel instances for the rates bundle screen. It passes through the
 * coroutine context and the user-account and subscription-bundle use cases that are injected into
 * its constructor. The factory keeps no state of its own. Each create call builds a new view model
 * that shares the same injected instances.
 */
package com.midetec.settings.rates.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.profile.domain.usecase.DeleteSubscriptionBundle
import com.midetec.profile.domain.usecase.GetSubscriptionBundle
import com.midetec.profile.domain.usecase.SaveSubscriptionPrice
import com.midetec.settings.rates.RatesBundleViewModel
import com.midetec.user.domain.usecase.GetStoredUserAccount
import com.midetec.user.domain.usecase.GetUserAccount
import com.midetec.user.domain.usecase.SetUserDirty
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class RatesBundleViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getStoredUserAccount: GetStoredUserAccount,
    private val getUserAccount: GetUserAccount,
    private val setUserDirty: SetUserDirty,
    private val getSubscriptionBundle: GetSubscriptionBundle,
    private val deleteSubscriptionBundle: DeleteSubscriptionBundle,
    private val saveSubscriptionPrice: SaveSubscriptionPrice,
) : ViewModelProvider.Factory {
    /**
     * The injected coroutineContext goes in as asyncContext. modelClass is never checked, so the
     * cast to T is correct only when RatesBundleViewModel is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RatesBundleViewModel(
        asyncContext = coroutineContext,
        getStoredUserAccount = getStoredUserAccount,
        getUserAccount = getUserAccount,
        setUserDirty = setUserDirty,
        getSubscriptionBundle = getSubscriptionBundle,
        deleteSubscriptionBundle = deleteSubscriptionBundle,
        saveSubscriptionPrice = saveSubscriptionPrice,
    ) as T
}
