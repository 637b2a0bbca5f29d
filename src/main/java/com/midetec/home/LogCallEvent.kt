/*
 * Packs the service id, event type and event data into one ApiLogEvent, then passes it to
 * logApiEvents.
 */
package com.midetec.home

import com.midetec.valnorel.data.api.ApiLogEvent

suspend fun HomeViewModel.logCallEvent(serviceId: String, eventType: String, eventData: String) {
    logApiEvents(
        ApiLogEvent(
            serviceId,
            eventType,
            eventData,
        )
    )
}
