/*
 * Reply to saving a subscription; Gson fills status from "Status" and message from "Error".
 */
package com.midetec.profile.data.api

import com.google.gson.annotations.SerializedName

data class SaveSubscriptionResponse(
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Error")
    val message: String?
)
