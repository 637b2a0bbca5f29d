/*
 * Fetches the current VoIP price through VoipCallsSetup.getCurrentPrice and returns its VoIPPrice
 * or ApiError result without mapping or caching it.
 */
package com.midetec.valnorel.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.valnorel.domain.model.VoIPPrice
import com.midetec.valnorel.domain.model.VoipCallsSetup

import javax.inject.Inject

class GetVoipCurrentPrice @Inject constructor(
    private val voipCallsSetup: VoipCallsSetup
) {
    operator fun invoke(): Result<ApiError, VoIPPrice> =
        voipCallsSetup.getCurrentPrice()
}
