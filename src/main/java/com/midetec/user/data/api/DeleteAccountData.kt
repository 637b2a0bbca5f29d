/*
 * Sends the required reasons under cancellation_reasons and the nullable other under other_reason.
 */
package com.midetec.user.data.api

import com.google.gson.annotations.SerializedName

data class DeleteAccountData(
    @SerializedName("cancellation_reasons")
    val reasons: String,
    @SerializedName("other_reason")
    val other: String?
)
