/*
 * Sends the VoIP request through VoipCallsSetup.requestVoIP; success carries Unit, failure an
 * ApiError, both returned exactly as received.
 */
package com.midetec.valnorel.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.valnorel.domain.model.VoipCallsSetup

import javax.inject.Inject

class RequestVoip @Inject constructor(
    private val voipCallsSetup: VoipCallsSetup
) {
    operator fun invoke(): Result<ApiError, Unit> =
        voipCallsSetup.requestVoIP()
}
