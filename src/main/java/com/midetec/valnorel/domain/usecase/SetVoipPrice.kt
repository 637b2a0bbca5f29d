/*
 * Submits a new VoIP price, given as a String, to VoipCallsSetup.setPrice and returns its Boolean
 * or ApiError result unchanged.
 */
package com.midetec.valnorel.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.valnorel.domain.model.VoipCallsSetup

import javax.inject.Inject

class SetVoipPrice @Inject constructor(
    private val voipCallsSetup: VoipCallsSetup
) {
    operator fun invoke(price: String): Result<ApiError, Boolean> =
        voipCallsSetup.setPrice(price)
}
