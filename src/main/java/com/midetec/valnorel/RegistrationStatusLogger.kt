package com.midetec.valnorel

import com.midetec.common.log.LogUtils

// Logs the SIP registration state through LogUtils.logError.
class RegistrationStatusLogger(private val isRegisteredInSip: Boolean) {
    suspend operator fun invoke() {
        // Error level and view-model tag are used even when registration succeeded.
        LogUtils.logError("VoipCallSetupViewModel", "handleVoIPRegistered " + isRegisteredInSip)
    }
}
