/*
 * Describes the JSON body of a payments response for Gson, with summary fields on pending earnings
 * and the next payment alongside a "Payments" list. Dates and money values stay strings that
 * callers must parse, and only Status is an Int.
 */
package com.midetec.earnings.data.api

import com.google.gson.annotations.SerializedName

data class PaymentsResponse(
    @SerializedName("Status")            val status: Int?,
    @SerializedName("PendingEarnings")   val pendingEarnings: String?,
    @SerializedName("nextPaymentAmount") val nextPaymentAmount: String?,
    @SerializedName("nextPaymentDate")   val nextPaymentDate: String?,
    @SerializedName("PaymentFrequency")  val paymentFrequency: String?,
    @SerializedName("AccountFilter")     val accountFilter: Map<String, String> = emptyMap(),
    @SerializedName("Payments")          val payments: List<Payment> = emptyList()
) {
    /**
     * Holds one payment, where gross, net and the two fee kinds are separate strings, so any check
     * that they add up is left to the caller.
     */
    data class Payment(
        @SerializedName("account")        val account: String?,
        @SerializedName("paymentDate")    val paymentDate: String?,
        @SerializedName("fromDate")       val fromDate: String?,
        @SerializedName("toDate")         val toDate: String?,
        @SerializedName("gross")          val gross: String?,
        @SerializedName("netAmount")      val netAmount: String?,
        @SerializedName("bankFees")       val bankFees: String?,
        @SerializedName("platformFees")   val platformFees: String?,
        @SerializedName("status")         val status: String?
    )
}
