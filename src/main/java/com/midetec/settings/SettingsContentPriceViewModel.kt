/*
 * Loads and saves a user's call price, either one voice-call price or a map of webcam prices,
 * depending on isVideoCall. On ON_CREATE it reads isVideoCall once and runs one load path, so the
 * flag must be set before the lifecycle owner is created. Loading reports progress through uiState
 * and publishes the mapped currency code. The voice path also fills the two-way bound
 * priceContent, and the video path publishes webcamPrices. Each save overload checks its input
 * against the limits kept by the load step, calls the matching set use case and reports the
 * outcome through action.
 */
package com.midetec.settings

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.util.CurrencyMapper
import com.midetec.common.util.NumberFormatHelper
import com.midetec.common.view.UiState
import com.midetec.valnorel.domain.model.VoIPPrice
import com.midetec.valnorel.domain.model.WebcamPrices
import com.midetec.valnorel.domain.usecase.GetVoipCurrentPrice
import com.midetec.valnorel.domain.usecase.GetWebcamPrices
import com.midetec.valnorel.domain.usecase.SetVoipPrice
import com.midetec.valnorel.domain.usecase.SetWebcamPrices
import kotlin.coroutines.CoroutineContext

class SettingsContentPriceViewModel(
    override val asyncContext: CoroutineContext,
    private val getVoipCurrentPrice: GetVoipCurrentPrice,
    private val setVoipPrice: SetVoipPrice,
    private val getWebcamPrices: GetWebcamPrices,
    private val setWebcamPrices: SetWebcamPrices,
) : ViewModel(), LifecycleObserver, CoroutineExecutor {

    private val _uiState: MutableLiveData<UiState> = MutableLiveData()
    val uiState: LiveData<UiState> get() = _uiState

    private val _action: MutableLiveData<SettingsContentPriceAction> = MutableLiveData()
    val action: LiveData<SettingsContentPriceAction> get() = _action

    private val _currencyCode = MutableLiveData<String>()
    val currencyCode: LiveData<String> get() = _currencyCode

    private val _webcamPrices = MutableLiveData<WebcamPrices>()
    fun webcamPrices(): LiveData<WebcamPrices> = _webcamPrices

    val priceContent: ObservableField<String> = ObservableField("")

    /**
     * Only the voice load path sets this. onSave(String) reads its minRate and maxRate, falling
     * back to 0.0 and 10000.00 when it is null.
     */
    private var voipPrice: VoIPPrice? = null

    /**
     * Read only in onCreate, so changing it after creation does not switch or reload the shown
     * prices.
     */
    var isVideoCall = false

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        async {
            if (isVideoCall) handleVideo() else handleVoip()
        }
    }

    private fun handleVoip() {
        async {
            _uiState.postValue(UiState.Loading())
            when (val result = await { getVoipCurrentPrice() }) {
                is Result.Failure -> {
                    _uiState.postValue(UiState.Error())
                }
                is Result.Success -> {
                    voipPrice = result.value
                    voipPrice?.currencyCode?.let {
                        _currencyCode.value = CurrencyMapper.map(it)
                    }
                    voipPrice?.flexibleRate?.let { flexibleRate ->
                        if (flexibleRate > 0) {
                            priceContent.set(NumberFormatHelper.priceNumberFormatted(flexibleRate))
                        }
                    }
                    _uiState.postValue(UiState.Loaded)
                }
            }
        }
    }

    private fun handleVideo() {
        async {
            _uiState.postValue(UiState.Loading())
            // Only the webcam result decides between Loaded and Error. The voice result is used
            // only for its currency code.
            awaitMultiple({ getWebcamPrices() }, { getVoipCurrentPrice() })
                .let { (webcamPrices, voipPrice) ->
                    when (webcamPrices) {
                        is Result.Success -> {
                            _webcamPrices.value = webcamPrices.value
                            _uiState.postValue(UiState.Loaded)
                        }
                        is Result.Failure -> {
                            _uiState.postValue(UiState.Error())
                        }
                    }

                    voipPrice.forcedValue?.currencyCode?.let {
                        _currencyCode.value = CurrencyMapper.map(it)
                    }
                }
        }
    }

    fun onSave(priceString: String) {
        async {
            // Input that does not parse is dropped without posting any action. For example, "12,5"
            // gives null here and nothing is saved.
            priceString.toDoubleOrNull() ?: return@async

            val minPrice = voipPrice?.minRate ?: 0.0
            val maxPrice = voipPrice?.maxRate ?: 10000.00

            // Both bounds are inclusive. With minRate 0.5 and maxRate 20, "0.5" and "20" pass,
            // while "20.01" posts ShowInvalidPriceSet.
            if (priceString.toDouble() < minPrice || priceString.toDouble() > maxPrice) {
                // If the formatted minimum starts with a dot, a zero is put in front of it. The
                // formatted maximum is passed on unchanged.
                _action.postValue(
                    SettingsContentPriceAction.ShowInvalidPriceSet(
                        NumberFormatHelper.largeBalanceFromString(minPrice.toString())
                            .let { if (it.startsWith(".")) "0$it" else it },
                        NumberFormatHelper.largeBalanceFromString(maxPrice.toString())
                    )
                )
                return@async
            }

            when (val result = await { setVoipPrice(priceString) }) {
                is Result.Success -> {
                    // A success that carries false is reported the same way as a failure.
                    if (result.value) {
                        _action.postValue(SettingsContentPriceAction.ShowUpdatedMessage)
                    } else {
                        _action.postValue(SettingsContentPriceAction.ShowError())
                    }
                }
                is Result.Failure -> {
                    _action.postValue(SettingsContentPriceAction.ShowError())
                }
            }
        }
    }

    fun onSave(prices: Map<String, String>) {
        async {

            // The limits are checked only when webcam prices were loaded. If none were loaded, the
            // map is saved without any range check.
            _webcamPrices.value?.let {
                it.minFlexiRate?.let { minFlexiRate ->
                    prices.values.forEach { v ->
                        val valueToCmp = v.toDoubleOrNull() ?: return@forEach
                        if (valueToCmp < minFlexiRate) {
                            _action.postValue(
                                SettingsContentPriceAction.ShowInvalidPriceSet(
                                    minFlexiRate.toString(),
                                    it.maxFlexiRate?.toString() ?: ""
                                )
                            )
                            return@async
                        }
                    }
                }

                it.maxFlexiRate?.let { maxFlexiRate ->
                    prices.values.forEach { v ->
                        val valueToCmp = v.toDoubleOrNull() ?: return@forEach
                        if (valueToCmp > maxFlexiRate) {
                            _action.postValue(
                                SettingsContentPriceAction.ShowInvalidPriceSet(
                                    it.minFlexiRate?.toString() ?: "",
                                    maxFlexiRate.toString()
                                )
                            )
                            return@async
                        }
                    }
                }
            }

            // The whole map is passed on as given, including entries that did not parse during the
            // checks above.
            when (val result = await { setWebcamPrices(prices) }) {
                is Result.Success -> {
                    // As with the voice price, a false result shows the error action rather than
                    // the updated message.
                    if (result.value) {
                        _action.postValue(SettingsContentPriceAction.ShowUpdatedMessage)
                    } else {
                        _action.postValue(SettingsContentPriceAction.ShowError())
                    }
                }
                is Result.Failure -> {
                    _action.postValue(SettingsContentPriceAction.ShowError())
                }
            }
        }
    }
}
