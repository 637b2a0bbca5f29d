/*
 * Gson model for a subscribers reply, wrapping the same status, count and partner id fields as the
 * followers reply. It carries a richer entry per subscriber: subscription name, recurring flag and
 * renewal details, price with currency, status text and start and end timestamps.
 */
package com.midetec.user.data.api

import com.google.gson.annotations.SerializedName

data class UserSubscribersResponse(
    @SerializedName("Status") val status: Int?,
    @SerializedName("Data") val subscribers: List<UserResponse>? = emptyList(),
    @SerializedName("Count") val count: Int?,
    @SerializedName("PartnerId") val partnerId: Long?
) {
    /**
     * This nested type shares its simple name with the one inside UserFollowersResponse, so code
     * that uses both must qualify it by its outer class.
     */
    data class UserResponse(
        @SerializedName("id") val id: Long?,
        @SerializedName("profilename") val profileName: String?,
        @SerializedName("mem_id") val memId: Long?,
        @SerializedName("subscription_name") val subscriptionName: String?,
        @SerializedName("is_recurring") val isRecurring: Int?,
        @SerializedName("recurring_renewal_date") val renewalDate: String?,
        @SerializedName("price") val price: Int?,
        @SerializedName("currency_code") val currencyCode: String?,
        @SerializedName("currency_symbol") val currencySymbol: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("renewal_count") val renewalCount: Int?,
        @SerializedName("start_timestamp") val startTimestamp: Long?,
        @SerializedName("end_timestamp") val endTimestamp: Long?
    )
}
