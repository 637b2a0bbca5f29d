/*
 * Gson model of the version status reply. The JSON keys are capitalised, every field is nullable,
 * and banners reuse the user account banner type, keyed by string.
 */
package com.midetec.splash.data.api

import com.google.gson.annotations.SerializedName
import com.midetec.user.data.api.UserAccountResponse

data class VersionStatusResponse(
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Version")
    val version: Version?,
    @SerializedName("Banners")
    val banners: Map<String, UserAccountResponse.Banner>?
) {
    data class Version(
        @SerializedName("ReleasedOn")
        val releaseDate: String?,
        @SerializedName("AppLocation")
        val appLocation: String?,
        @SerializedName("ReleaseNotes")
        val releaseNotes: String?
    )
}
