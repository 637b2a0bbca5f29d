/*
 * Parses a reply with capitalized Status and Message keys, plus a nested Referral object read as
 * Referrals.
 */
package com.midetec.user.data.api

import com.google.gson.annotations.SerializedName

data class ActivateReferralResponse(
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Referral")
    val referrals: Referrals?
)
