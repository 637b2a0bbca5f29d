/*
 * Fetches webcam prices through VoipCallsSetup.getWebcamPrices and returns the WebcamPrices or
 * ApiError result to the caller without mapping or caching it.
 */
package com.midetec.valnorel.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.valnorel.domain.model.VoipCallsSetup
import com.midetec.valnorel.domain.model.WebcamPrices

import javax.inject.Inject

class GetWebcamPrices @Inject constructor(
    private val voipCallsSetup: VoipCallsSetup
) {
    operator fun invoke(): Result<ApiError, WebcamPrices> =
        voipCallsSetup.getWebcamPrices()
}
