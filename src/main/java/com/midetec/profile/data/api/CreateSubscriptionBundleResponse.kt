/*
 * Bundle creation response whose nullable status and message come from capitalised keys.
 */
package com.midetec.profile.data.api

import com.google.gson.annotations.SerializedName

data class CreateSubscriptionBundleResponse(
  @SerializedName("Status") val status: Int?,
  @SerializedName("Message") val message: String?
)
