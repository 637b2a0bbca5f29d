/*
 * Maps the reply's Status and Message keys; here Status is a nullable Boolean.
 */
package com.midetec.login.data.api

import com.google.gson.annotations.SerializedName

data class UpdateServicesResponse(
  @SerializedName("Status") val status: Boolean?,
  @SerializedName("Message") val message: String?,
)
