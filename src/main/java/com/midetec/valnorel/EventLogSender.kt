package com.midetec.valnorel

import com.midetec.valnorel.data.api.ApiLogEvent

// Sends the event text to the API log as ApiLogEvent("1", "5", eventData).
class EventLogSender(
    private val viewModel: VoipCallSetupViewModel,
    private val eventData: String,
) {
    suspend operator fun invoke() {
        // The two leading codes are fixed; only eventData varies between calls of this sender.
        viewModel.logApiEvents.invoke(
            ApiLogEvent(
                "1",
                "5",
                eventData,
            ),
        )
    }
}
