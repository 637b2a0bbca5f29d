/*
 * Gson model holding only the optional error text of a send-message reply.
 */
package com.midetec.messages.data.api

import com.google.gson.annotations.SerializedName

data class SendMessageErrorResponse(
        @SerializedName("Error")
        val error: String?
)
