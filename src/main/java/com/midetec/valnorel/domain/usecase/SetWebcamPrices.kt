/*
 * Submits a map of webcam prices, with keys and values as strings, to
 * VoipCallsSetup.setWebcamPrices and returns the Boolean or ApiError result without changes.
 */
package com.midetec.valnorel.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.valnorel.domain.model.VoipCallsSetup

import javax.inject.Inject

class SetWebcamPrices @Inject constructor(
    private val voipCallsSetup: VoipCallsSetup
) {
    operator fun invoke(prices: Map<String, String>): Result<ApiError, Boolean> =
        voipCallsSetup.setWebcamPrices(prices)
}
