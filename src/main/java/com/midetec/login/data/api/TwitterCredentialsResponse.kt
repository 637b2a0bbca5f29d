/*
 * Gson maps the capitalised Status, Message, APIkey and APISecret keys; only the status is
 * declared non-null.
 */
package com.midetec.login.data.api

import com.google.gson.annotations.SerializedName

data class TwitterCredentialsResponse(
  @SerializedName("Status") val status: Int,
  @SerializedName("Message") val message: String?,
  @SerializedName("APIkey") val apiKey: String?,
  @SerializedName("APISecret") val apiSecret: String?,
)
