/*
 * Gson model of the set-price reply: a nullable status code and message.
 */
package com.midetec.valnorel.data.api

import com.google.gson.annotations.SerializedName

data class SetPriceResponse(

    @SerializedName("Status")
    val status: Int?,

    @SerializedName("Message")
    val message: String?
)
