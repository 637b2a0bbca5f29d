/*
 * Maps the reply's capitalised Status and Message keys; either may arrive null.
 */
package com.midetec.login.data.api

import com.google.gson.annotations.SerializedName

data class TwitterCallbackResponse(
  @SerializedName("Status") val status: Int?,
  @SerializedName("Message") val message: String?,
)
