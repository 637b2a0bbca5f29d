/*
 * Profile edit response, with a nullable status code and message mapped from capitalised keys.
 */
package com.midetec.profile.data.api

import com.google.gson.annotations.SerializedName

data class EditProfileResponse(
  @SerializedName("Status") val status: Int?,
  @SerializedName("Message") val message: String?
)
