/*
 * Maps Id, ProfileName, MainPhoto and ExternalUrl keys into nullable fields; Id is read as a Long,
 * the rest as strings.
 */
package com.midetec.user.data.api

import com.google.gson.annotations.SerializedName

data class GenericProfile(
    @SerializedName("Id") val id: Long?,
    @SerializedName("ProfileName") val profileName: String?,
    @SerializedName("MainPhoto") val mainPhoto: String?,
    @SerializedName("ExternalUrl") val externalUrl: String?
)
