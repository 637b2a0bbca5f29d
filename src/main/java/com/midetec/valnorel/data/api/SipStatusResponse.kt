/*
 * Gson model for the SIP status reply that VoipApiClient.getSipStatus reads.
 */
package com.midetec.valnorel.data.api

import com.google.gson.annotations.SerializedName

data class SipStatusResponse(
    @SerializedName("Status") val status: Int?,
    @SerializedName("Message") val message: String?
)
