/*
 * Gson model for a set of numeric limits read from JSON: message, bulk message and collab rate
 * ranges, an upload size cap and a minimum character count.
 */
package com.midetec.user.data.api

import com.google.gson.annotations.SerializedName

data class Validations(
    @SerializedName("MinMessageRate") val minMessageRate: Double?,
    @SerializedName("MaxMessageRate") val maxMessageRate: Double?,
    @SerializedName("MinBulkMessageRate") val minBulkMessageRate: Double?,
    @SerializedName("MaxBulkMessageRate") val maxBulkMessageRate: Double?,
    @SerializedName("MaxUploadFileSizeMB") val maxUploadFileSizeMB: Int?,
    @SerializedName("MinCollabRate") val minCollabRate: Double?,
    @SerializedName("MaxCollabRate") val maxCollabRate: Double?,
    @SerializedName("MinCollabCharsCount") val minCollabCharsCount: Int?
)
