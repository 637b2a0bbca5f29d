/*
 * Maps camel-case referralUrl and referralCount keys, unlike the capitalized keys of
 * ActivateReferralResponse, which holds it.
 */
package com.midetec.user.data.api

import com.google.gson.annotations.SerializedName

data class Referrals(
    @SerializedName("referralUrl") val referralUrl: String?,
    @SerializedName("referralCount") val referralCount: Int?
)
