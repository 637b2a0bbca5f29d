/*
 * Forwards one ApiLogEvent to VoipCallsSetup.logEvents; nothing is returned, so the caller cannot
 * tell whether logging succeeded.
 */
package com.midetec.valnorel.domain.usecase

import com.midetec.valnorel.data.api.ApiLogEvent
import com.midetec.valnorel.domain.model.VoipCallsSetup

import javax.inject.Inject

class LogApiEvents @Inject constructor(
    private val voipCallsSetup: VoipCallsSetup
) {
    operator fun invoke(logEvent: ApiLogEvent) {
        voipCallsSetup.logEvents(logEvent)
    }
}
