/*
 * Gson body for one logged event; property eventType is sent under the JSON key event_id.
 */
package com.midetec.valnorel.data.api

import com.google.gson.annotations.SerializedName

data class ApiLogEvent(
    @SerializedName("service_id") val serviceId: String,
    @SerializedName("event_id") val eventType: String,
    @SerializedName("event_data") val eventData: String
)
