/*
 * Passes the SIP status query straight to VoipCallsSetup and returns its Result, a Boolean or an
 * ApiError, unchanged.
 */
package com.midetec.valnorel.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.valnorel.domain.model.VoipCallsSetup

import javax.inject.Inject

class GetSipStatus @Inject constructor(
    private val voipCallsSetup: VoipCallsSetup
) {
    operator fun invoke(): Result<ApiError, Boolean> =
        voipCallsSetup.getSipStatus()
}
