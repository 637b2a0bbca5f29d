/*
 * Gson model of the create-profile reply: a status, plus an optional message and new profile id.
 */
package com.midetec.login.data.api

import com.google.gson.annotations.SerializedName

data class CreateProfileResponse(
    @SerializedName("Status")
    val status: Int,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("ProfileId")
    val profileId: String?
)
