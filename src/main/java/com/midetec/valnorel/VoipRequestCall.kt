package com.midetec.valnorel

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result

// Requests the VoIP line when the line test is selected.
class VoipRequestCall(private val viewModel: VoipCallSetupViewModel) {
    /**
     * Success carries only Unit, so callers need only check for ApiError.
     */
    suspend operator fun invoke(): Result<ApiError, Unit> = viewModel.requestVoip.invoke()
}
