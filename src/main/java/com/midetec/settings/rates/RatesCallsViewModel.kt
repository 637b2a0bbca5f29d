/*
 * Loads and saves a user's voice call rate and video call rate. On create, both current prices are
 * fetched together, the editable fields are filled and their loaded text is kept as originals.
 * Change listeners on the fields are attached only after that, and they enable each save button
 * while its text differs from the original. Each save checks the input against bounds taken from
 * the loaded data, posts one-off UI actions through `action`, then calls the matching setter while
 * `uiState` reports loading and the outcome.
 */
package com.midetec.settings.rates

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.midetec.common.android.addListener
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.isNotEmptyOrNull
import com.midetec.common.util.NumberFormatHelper
import com.midetec.common.view.UiState
import com.midetec.valnorel.data.api.VoipApiMapper
import com.midetec.valnorel.domain.model.VoIPPrice
import com.midetec.valnorel.domain.model.WebcamPrices
import com.midetec.valnorel.domain.usecase.GetVoipCurrentPrice
import com.midetec.valnorel.domain.usecase.GetWebcamPrices
import com.midetec.valnorel.domain.usecase.SetVoipPrice
import com.midetec.valnorel.domain.usecase.SetWebcamPrices
import kotlin.coroutines.CoroutineContext

class RatesCallsViewModel(
        override val asyncContext: CoroutineContext,
        private val getVoipCurrentPrice: GetVoipCurrentPrice,
        private val setVoipPrice: SetVoipPrice,
        private val getWebcamPrices: GetWebcamPrices,
        private val setWebcamPrices: SetWebcamPrices
) : ViewModel(), LifecycleObserver, CoroutineExecutor {

    val uiState: LiveData<UiState> get() = _uiState
    private val _uiState = MutableLiveData<UiState>()

    val action: LiveData<RatesCallsAction> = MutableLiveData()
    /**
     * This cast works only because `action` is created as a MutableLiveData; it keeps the mutable
     * view private.
     */
    private val _action: MutableLiveData<RatesCallsAction> get() = action as MutableLiveData<RatesCallsAction>

    val isSaveVoiceRateButtonEnabled = ObservableBoolean(false)
    val isSaveVideoRateButtonEnabled = ObservableBoolean(false)

    val voicePriceField = ObservableField("")
    val videoPriceField = ObservableField("")

    /**
     * Text as shown after loading; the save buttons compare field text with these strings, not
     * numbers.
     */
    private var originalVoicePrice = ""
    private var originalVideoPrice = ""

    /**
     * Latest loaded domain data, used only for bounds checks on save; it stays null if its load
     * failed.
     */
    private val webcamPrices = MutableLiveData<WebcamPrices>()
    private val voIPPrice = MutableLiveData<VoIPPrice>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = async {
        _uiState.postValue(UiState.Loading())

        // Runs both fetches and returns their results as a pair: first is voice, second is webcam.
        val result = awaitMultiple(
                { getVoipCurrentPrice() },
                { getWebcamPrices() })

        when (val voipPriceResult = result.first) {
            is Result.Success -> {
                _uiState.postValue(UiState.Loaded)
                voIPPrice.value = voipPriceResult.value
                originalVoicePrice = NumberFormatHelper.simplePriceNumberFormatted(voipPriceResult.value.flexibleRate)
                voicePriceField.set(originalVoicePrice)
            }
            is Result.Failure -> _uiState.postValue(UiState.Error())
        }

        when (val genericPriceResult = result.second) {
            is Result.Success -> {
                _uiState.postValue(UiState.Loaded)
                webcamPrices.value = genericPriceResult.value
                // If there is no numeric Exclusive rate, the video field and its original both
                // stay empty.
                getExclusiveRate(genericPriceResult.value)?.let {
                    originalVideoPrice = NumberFormatHelper.simplePriceNumberFormatted(it)
                    videoPriceField.set(originalVideoPrice)
                }
            }
            is Result.Failure -> _uiState.postValue(UiState.Error())
        }

        // This final post overrides the per-result posts above. For example, if voice succeeds and
        // webcam fails, Loaded then Error are posted, and the final state is Error.
        _uiState.postValue(if (result.first is Result.Failure || result.second is Result.Failure) UiState.Error() else UiState.Loaded)

        voicePriceField.addListener { updateSaveVoiceButtonState() }
        videoPriceField.addListener { updateSaveVideoButtonState() }
    }

    private fun getExclusiveRate(webcamPrices: WebcamPrices): Double? {
        // Returns null when the map has no Exclusive entry or its value is not a number.
        return webcamPrices.flexiRates[WebcamPrices.FlexiRateType.Exclusive]?.toDoubleOrNull()
    }

    fun onSaveVoiceRate() = async {
        // Empty or non-numeric input returns without any message or state change.
        if (voicePriceField.get()?.toDoubleOrNull() == null) return@async

        val price = voicePriceField.get()?.toDoubleOrNull()!!

        _action.postValue(RatesCallsAction.CloseKeyboard)

        // Without loaded voice data, the bounds default to 0.0 and 10000.0. For example, an input
        // of 0.3 with a minRate of 0.5 posts ShowInvalidPriceSet and saves nothing.
        val minPrice = voIPPrice.value?.minRate ?: 0.0
        val maxPrice = voIPPrice.value?.maxRate ?: 10000.0
        if (price < minPrice || price > maxPrice) {
            // Prefixes "0" to values formatted like ".5"
            fun trimLeadingZero(str: String) = if (str.startsWith(".")) "0$str" else str
            val minString = trimLeadingZero(NumberFormatHelper.largeBalanceFromString(minPrice.toString()))
            val maxString = NumberFormatHelper.largeBalanceFromString(maxPrice.toString())
            _action.postValue(RatesCallsAction.ShowInvalidPriceSet(minString, maxString))
            return@async
        }

        _uiState.postValue(UiState.Loading())

        // The price is sent as Double text, so an input of "5" is sent as "5.0".
        when (val voipUnit = await { setVoipPrice("$price") }) {
            is Result.Success -> {
                _uiState.postValue(UiState.Loaded)

                _action.postValue(RatesCallsAction.ShowUpdatedMessage)
            }
            is Result.Failure -> _uiState.postValue(UiState.Error())
        }
    }

    fun onSaveVideoRate() = async {
        if (videoPriceField.get()?.toDoubleOrNull() == null) return@async

        // The key is the API-prefixed Exclusive type, and the value is the raw field text, not
        // reformatted.
        val newPrices = mutableMapOf<String, String>()
        newPrices[VoipApiMapper.mapFromFlexiRateTypeWithPrefix(WebcamPrices.FlexiRateType.Exclusive)] = videoPriceField.get()!!

        val genericPricePair = webcamPrices.value
        // Bounds checks are skipped when webcam prices never loaded; each bound is checked only if
        // present. For example, a min of 1.0 and an input of "0.5" posts
        // ShowInvalidPriceSet("1.0", max text).
        genericPricePair?.let {
            val minPrice = it.minFlexiRate?.toDouble()
            if (minPrice != null) {
                for (price in newPrices.values) {
                    val exclusivePrice = price.toDouble()
                    if (exclusivePrice < minPrice) {
                        _action.postValue(RatesCallsAction.ShowInvalidPriceSet(minPrice.toString(), it.maxFlexiRate?.toString()?:""))
                        return@async
                    }
                }
            }

            val maxPrice = it.maxFlexiRate?.toDouble()
            if (maxPrice != null)
                for (price in newPrices.values) {
                    val exclusivePrice = price.toDouble()
                    if (exclusivePrice > maxPrice) {
                        _action.postValue(RatesCallsAction.ShowInvalidPriceSet(it.minFlexiRate?.toString()?:"", maxPrice.toString()))
                        return@async
                    }
                }
        }

        // Unlike the voice save, the keyboard closes only after validation passes.
        _action.postValue(RatesCallsAction.CloseKeyboard)

        _uiState.postValue(UiState.Loading())

        when (val newPriceUnit = await { setWebcamPrices(newPrices) }) {
            is Result.Success -> {
                _uiState.postValue(UiState.Loaded)

                _action.postValue(RatesCallsAction.ShowUpdatedMessage)
            }
            is Result.Failure -> _uiState.postValue(UiState.Error())
        }
    }

    /**
     * The button is enabled for non-empty text that differs from the loaded text; typing the
     * original value back disables it.
     */
    private fun updateSaveVoiceButtonState() {
        isSaveVoiceRateButtonEnabled.set(voicePriceField.get().isNotEmptyOrNull()
                && voicePriceField.get() != originalVoicePrice)
    }

    private fun updateSaveVideoButtonState() {
        isSaveVideoRateButtonEnabled.set(videoPriceField.get().isNotEmptyOrNull()
                && videoPriceField.get() != originalVideoPrice)
    }

    companion object {
        private const val TAG = "RatesCallsViewModel"
    }
}
