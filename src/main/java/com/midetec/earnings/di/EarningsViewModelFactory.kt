/*
 * Builds EarningsViewModel instances for the Android ViewModelProvider from dependencies supplied
 * by constructor injection. The injected coroutine context is passed on as the view model's
 * asyncContext, and the use cases and resources manager are passed on unchanged.
 */
package com.midetec.earnings.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.common.android.ResourcesManager
import com.midetec.earnings.EarningsViewModel
import com.midetec.earnings.domain.usecase.GetEarnings
import com.midetec.earnings.domain.usecase.GetPagedEarnings
import com.midetec.earnings.domain.usecase.GetPayments
import com.midetec.messages.domain.usecase.GetMessagePriceSymbol
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class EarningsViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getPagedEarnings: GetPagedEarnings,
    private val getEarnings: GetEarnings,
    private val getPayments: GetPayments,
    private val getMessagePriceSymbol: GetMessagePriceSymbol,
    private val resourcesManager: ResourcesManager
) : ViewModelProvider.Factory {

    /**
     * Every call returns an EarningsViewModel whatever modelClass asks for. The cast to T is
     * unchecked because of type erasure, so this factory suits only requests for
     * EarningsViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        EarningsViewModel(
            asyncContext = coroutineContext,
            getPagedEarnings = getPagedEarnings,
            getEarnings = getEarnings,
            getPayments = getPayments,
            getMessagePriceSymbol = getMessagePriceSymbol,
            resourcesManager = resourcesManager
        ) as T
}
