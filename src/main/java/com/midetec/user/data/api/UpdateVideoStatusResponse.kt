/*
 * Parses the capitalized Status integer and Message text, each left null when missing.
 */
package com.midetec.user.data.api

import com.google.gson.annotations.SerializedName

data class UpdateVideoStatusResponse(
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Message") val message: String?
)
