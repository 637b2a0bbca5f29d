/*
 * Gson request body carrying one required string under the key "e".
 */
package com.midetec.messages.data.api

import com.google.gson.annotations.SerializedName

data class SendMessageRequest(
        @SerializedName("e")
        val e: String
)
