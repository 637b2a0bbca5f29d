/*
 * Gson maps the account endpoint's JSON body onto this model, using the capitalised keys given in
 * each SerializedName. Every property is nullable, so callers must handle any part of the body
 * being absent.
 */
package com.midetec.user.data.api

import com.google.gson.annotations.SerializedName

/**
 * Wrapper for UserAccountResponse API.
 */
data class UserAccountResponse(
    @SerializedName("Status") val status: Int?,
    @SerializedName("Account") val account: AccountResponse?,
    @SerializedName("CurrencyCode") val currencyCode: String?,
    @SerializedName("CurrencySymbol") val currencySymbol: String?,
    @SerializedName("GenericProfile") val genericProfile: GenericProfile?,
    @SerializedName("Validations") val validations: Validations?,
    @SerializedName("SIP") val sip: Sip?,
    @SerializedName("AccountCancellationReasons") val accountCancellationReasons: Map<String, String>?,
    @SerializedName("Banners") val banners: Map<String, Banner>?
) {
    /**
     * Banner is the value type of the banners map, with each entry pairing display text with a URL
     * under a string key.
     */
    data class Banner(
        @SerializedName("Text") val text: String?,
        @SerializedName("URL") val url: String?
    )
}
