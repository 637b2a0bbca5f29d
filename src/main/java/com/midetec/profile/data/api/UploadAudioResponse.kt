/*
 * Reply to an audio upload; Gson reads "Status" and "operator_id" into status and operatorId, and
 * any absent key leaves its field null.
 */
package com.midetec.profile.data.api

import com.google.gson.annotations.SerializedName

data class UploadAudioResponse(
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("progress")
    val progress: Double?,
    @SerializedName("filename")
    val filename: String?,
    @SerializedName("operator_id")
    val operatorId: String?
)
