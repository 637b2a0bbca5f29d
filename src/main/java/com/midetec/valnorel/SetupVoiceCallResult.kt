/*
 * Exposes requestVoip as an extension returning its Result unchanged.
 */
package com.midetec.valnorel

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result

suspend fun VoipCallSetupViewModel.setupVoiceCallResult(): Result<ApiError, Unit> {
    return requestVoip()
}
