/*
 * Gson model of a line-test reply, holding only a nullable status and message.
 */
package com.midetec.valnorel.data.api

import com.google.gson.annotations.SerializedName

data class LineTestResponse(
    @SerializedName("Status") val status: Int?,
    @SerializedName("Message") val message: String?
)
