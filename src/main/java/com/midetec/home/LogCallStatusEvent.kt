/*
 * Forwards an already built ApiLogEvent to logApiEvents, unlike logCallEvent's field-by-field
 * form.
 */
package com.midetec.home

import com.midetec.valnorel.data.api.ApiLogEvent

suspend fun HomeViewModel.logCallStatusEvent(event: ApiLogEvent) {
    logApiEvents(event)
}
