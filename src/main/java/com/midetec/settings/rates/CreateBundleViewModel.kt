/*
 * Creates a subscription bundle from a duration and discount picked in CreateBundleFragment,
 * exposing progress through uiState and completion through action. createBundle posts Loading,
 * turns both enums into numeric strings, runs the use case under await, then either posts Loaded
 * and Done and broadcasts the change, or hands the failure to handleError.
 */
package com.midetec.settings.rates

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.midetec.common.api.ApiError
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.view.UiState
import com.midetec.profile.domain.usecase.CreateSubscriptionBundle
import com.midetec.settings.rates.domain.usecase.RatesBundleNotificationCenter

import kotlin.coroutines.CoroutineContext

class CreateBundleViewModel constructor(
    override val asyncContext: CoroutineContext,
    private val createSubscriptionBundle: CreateSubscriptionBundle
) :
    ViewModel(),
    LifecycleObserver,
    CoroutineExecutor {

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState>
        get() = _uiState

    private val _action = MutableLiveData<CreateBundleAction>()
    val action: LiveData<CreateBundleAction>
        get() = _action

    fun createBundle(duration: CreateBundleFragment.Duration, discount: CreateBundleFragment.Discount) = async {
        // Loading is posted before the use case suspends, so observers can show progress during
        // the call.
        _uiState.postValue(UiState.Loading())

        // Arguments are plain numbers as strings, e.g. MONTHS_6 with PERCENTAGE_25 sends "6" and
        // "25".
        when (val result = await { createSubscriptionBundle(mapDuration(duration), mapDiscount(discount)) }) {
            is Result.Success -> {
                _uiState.postValue(UiState.Loaded)
                _action.postValue(CreateBundleAction.Done)
                // Notifying after Done lets other screens reload their bundle data once creation
                // succeeded.
                RatesBundleNotificationCenter.notifyRatesBundleChanged()
            }
            is Result.Failure -> handleError(result.error)
        }
    }

    private fun mapDuration(duration: CreateBundleFragment.Duration): String {
        // As a returned expression this when must cover every Duration, so a new enum value fails
        // compilation until mapped.
        return when (duration) {
            CreateBundleFragment.Duration.MONTHS_3 -> "3"
            CreateBundleFragment.Duration.MONTHS_6 -> "6"
        }
    }

    private fun mapDiscount(discount: CreateBundleFragment.Discount): String {
        return when (discount) {
            CreateBundleFragment.Discount.PERCENTAGE_10 -> "10"
            CreateBundleFragment.Discount.PERCENTAGE_25 -> "25"
            CreateBundleFragment.Discount.PERCENTAGE_33 -> "33"
            CreateBundleFragment.Discount.PERCENTAGE_50 -> "50"
        }
    }

    private fun handleError(error: ApiError) {
        // Only ApiError.Unknown posts an error state here, carrying its error text as the message.
        when (error) {
            is ApiError.Unknown -> _uiState.postValue(UiState.Error(message = error.error))
        }
    }
}
