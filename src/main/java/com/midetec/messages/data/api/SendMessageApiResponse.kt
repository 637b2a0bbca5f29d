/*
 * Gson model of a send-message reply with an optional status and error.
 */
package com.midetec.messages.data.api

import com.google.gson.annotations.SerializedName

data class SendMessageApiResponse(
        @SerializedName("Status")
        val status: Int?,
        @SerializedName("Error")
        val error: String?
)
