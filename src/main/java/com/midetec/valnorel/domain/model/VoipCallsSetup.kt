/*
 * Gives domain code one injectable entry point to the VoIP and webcam pricing calls of
 * VoipApiClient. Each method forwards to the client method of the same name. It returns that
 * Result unchanged, with failures typed as ApiError.
 */
package com.midetec.valnorel.domain.model

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.valnorel.data.api.ApiLogEvent
import com.midetec.valnorel.data.api.VoipApiClient
import javax.inject.Inject

class VoipCallsSetup @Inject constructor(
    private val api: VoipApiClient
) {

    fun testLine(): Result<ApiError, Boolean> = api.testLine()

    fun getSipStatus(): Result<ApiError, Boolean> = api.getSipStatus()

    fun setPrice(price: String): Result<ApiError, Boolean> = api.setPrice(price)

    fun getCurrentPrice(): Result<ApiError, VoIPPrice> = api.getCurrentPrice()

    fun getWebcamPrices(): Result<ApiError, WebcamPrices> = api.getWebcamPrices()

    fun setWebcamPrices(prices: Map<String, String>): Result<ApiError, Boolean> = api.setWebcamPrices(prices)

    fun requestVoIP(): Result<ApiError, Unit> = api.requestVoIP()
    
    /**
     * This method returns nothing, so callers cannot see the outcome of api.logEvents through it.
     */
    fun logEvents(logEvent: ApiLogEvent) {
        api.logEvents(logEvent)
    }
}
