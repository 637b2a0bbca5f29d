/*
 * Creates a RatesCallsViewModel from the coroutine context and the VoIP and webcam price getters
 * and setters injected into this factory, building a new view model on every create call.
 */
package com.midetec.settings.rates.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.settings.rates.RatesCallsViewModel
import com.midetec.valnorel.domain.usecase.GetVoipCurrentPrice
import com.midetec.valnorel.domain.usecase.GetWebcamPrices
import com.midetec.valnorel.domain.usecase.SetVoipPrice
import com.midetec.valnorel.domain.usecase.SetWebcamPrices
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class RatesCallsViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getVoipCurrentPrice: GetVoipCurrentPrice,
    private val setVoipPrice: SetVoipPrice,
    private val getWebcamPrices: GetWebcamPrices,
    private val setWebcamPrices: SetWebcamPrices,
) : ViewModelProvider.Factory {
    /**
     * RatesCallsViewModel is built whatever modelClass names, so callers must request that type
     * for the cast to T to hold; coroutineContext is passed as asyncContext.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RatesCallsViewModel(
        asyncContext = coroutineContext,
        getVoipCurrentPrice = getVoipCurrentPrice,
        setVoipPrice = setVoipPrice,
        getWebcamPrices = getWebcamPrices,
        setWebcamPrices = setWebcamPrices,
    ) as T
}
