/*
 * Gson model of a price reply: a status code and message, one nested rate record, and the minimum
 * and maximum flexible rate.
 */
package com.midetec.valnorel.data.api

import com.google.gson.annotations.SerializedName

data class GetPriceResponse(

    @SerializedName("Status")
    val status: Int?,

    @SerializedName("Message")
    val message: String?,

    @SerializedName("flexi_rates")
    val rates: Rates?,

    @SerializedName("MinFlexirate")
    val minRate: Double?,

    @SerializedName("MaxFlexirate")
    val maxRate: Double?
) {

    /**
     * Nested under the flexi_rates key; every field is nullable, so a missing key leaves null
     * instead of a value.
     */
    data class Rates(

        @SerializedName("id")
        val id: String?,

        @SerializedName("operator_id")
        val operatorId: String?,

        @SerializedName("flexible_rate")
        val flexibleRate: Double?,

        @SerializedName("currency_code")
        val currencyCode: String?,

        @SerializedName("created_on")
        val createdOn: String?
    )
}
