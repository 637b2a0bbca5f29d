/*
 * Request body that sends the profile bio under the JSON key "bio".
 */
package com.midetec.profile.data.api

import com.google.gson.annotations.SerializedName

data class EditBioRequest(
  @SerializedName("bio") val bio: String
)
