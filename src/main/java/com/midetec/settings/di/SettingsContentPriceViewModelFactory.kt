/*
 * Creates SettingsContentPriceViewModel for ViewModelProvider and gives it the coroutine context
 * plus get and set use cases for the current Voip price and the webcam prices, all obtained
 * through the injected constructor.
 */
package com.midetec.settings.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.midetec.settings.SettingsContentPriceViewModel
import com.midetec.valnorel.domain.usecase.GetVoipCurrentPrice
import com.midetec.valnorel.domain.usecase.GetWebcamPrices
import com.midetec.valnorel.domain.usecase.SetVoipPrice
import com.midetec.valnorel.domain.usecase.SetWebcamPrices

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

class SettingsContentPriceViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getVoipCurrentPrice: GetVoipCurrentPrice,
    private val setVoipPrice: SetVoipPrice,
    private val getWebcamPrices: GetWebcamPrices,
    private val setWebcamPrices: SetWebcamPrices,
) : ViewModelProvider.Factory {

    /**
     * Whatever class is requested, this returns a new SettingsContentPriceViewModel cast unchecked
     * to T, and it reuses the factory's injected use cases.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SettingsContentPriceViewModel(
            asyncContext = coroutineContext,
            getVoipCurrentPrice = getVoipCurrentPrice,
            setVoipPrice = setVoipPrice,
            getWebcamPrices = getWebcamPrices,
            setWebcamPrices = setWebcamPrices,
        ) as T
    }
}
