/*
 * Holds PendingPayout, CurrentEarnings and LifetimeEarnings as nullable strings, exactly as the
 * JSON gives them, not parsed into numbers.
 */
package com.midetec.user.data.api

import com.google.gson.annotations.SerializedName

data class Earnings(
    @SerializedName("PendingPayout")
    val pendingPayout: String?,
    @SerializedName("CurrentEarnings")
    val currentEarnings: String?,
    @SerializedName("LifetimeEarnings")
    val lifetimeEarnings: String?
)
