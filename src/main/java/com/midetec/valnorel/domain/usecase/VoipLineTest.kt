/*
 * Runs the line test through VoipCallsSetup.testLine and returns its Boolean or ApiError result,
 * whereas GetVoIPLineTest only reads the stored status.
 */
package com.midetec.valnorel.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.valnorel.domain.model.VoipCallsSetup

import javax.inject.Inject

class VoipLineTest @Inject constructor(
    private val voipCallsSetup: VoipCallsSetup
) {
    operator fun invoke(): Result<ApiError, Boolean> =
        voipCallsSetup.testLine()
}
