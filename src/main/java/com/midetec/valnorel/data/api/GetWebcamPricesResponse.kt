/*
 * Gson model of the webcam price reply, with a nullable status and min and max rates; flexi_rates
 * and webcam_services arrive as string-to-string maps, so callers parse any numbers.
 */
package com.midetec.valnorel.data.api

import com.google.gson.annotations.SerializedName

data class GetWebcamPricesResponse(
    @SerializedName("Status") val status: Int?,
    @SerializedName("flexi_rates") val flexiRates: Map<String, String>?,
    @SerializedName("webcam_services") val webcamServices: Map<String, String>?,
    @SerializedName("MinFlexirate") val minFlexirate: Double?,
    @SerializedName("MaxFlexirate") val maxFlexirate: Double?
)
