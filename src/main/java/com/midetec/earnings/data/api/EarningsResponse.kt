/*
 * Describes the JSON body of an earnings listing so Gson can read it, each SerializedName tying a
 * property to its JSON key. Top-level keys are capitalized while the entries sit under lowercase
 * "earnings". Totals, page counts and amounts arrive as strings, so callers must parse them, and
 * only Status is an Int.
 */
package com.midetec.earnings.data.api

import com.google.gson.annotations.SerializedName

/**
 * The two filter maps hold string keys and values, and their empty defaults apply when the class
 * is built in Kotlin code.
 */
data class EarningsResponse(
    @SerializedName("Status")        val status: Int?,
    @SerializedName("AccountFilter") val accountFilter: Map<String, String> = emptyMap(),
    @SerializedName("ServiceFilter") val serviceFilter: Map<String, String> = emptyMap(),
    @SerializedName("Total")         val total: String?,
    @SerializedName("PendingEarnings") val pendingEarnings: String?,
    @SerializedName("TotalPages")    val totalPages: String?,
    @SerializedName("earnings")      val earnings: List<Earning> = emptyList()
) {
    /**
     * Holds one earning entry, and because every field is nullable a key missing from the JSON
     * leaves that property null.
     */
    data class Earning(
        @SerializedName("account")            val account: String?,
        @SerializedName("amount")             val amount: String?,
        @SerializedName("earning")            val earning: String?,
        @SerializedName("fees")               val fees: String?,
        @SerializedName("description")        val description: String?,
        @SerializedName("descriptionCustomer") val descriptionCustomer: String?,
        @SerializedName("paymentCode")        val paymentCode: String?,
        @SerializedName("appliedRate")        val appliedRate: String?,
        @SerializedName("earningTimestamp")   val earningTimestamp: String?,
        @SerializedName("status")             val status: String?,
        @SerializedName("descriptionService") val descriptionService: String?
    )
}
