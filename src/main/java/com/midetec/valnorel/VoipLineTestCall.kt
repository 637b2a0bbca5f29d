package com.midetec.valnorel

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result

// Runs the VoIP line test after a successful SIP status.
class VoipLineTestCall(private val viewModel: VoipCallSetupViewModel) {
    /**
     * Result passes through unchanged, so callers handle the ApiError branch themselves.
     */
    suspend operator fun invoke(): Result<ApiError, Boolean> =
        viewModel.voipLineTest.invoke()
}
