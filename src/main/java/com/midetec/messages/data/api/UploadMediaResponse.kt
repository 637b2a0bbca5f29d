/*
 * Gson maps a media upload reply to this type: a status, a message and the "Uploaded" list, each
 * null when its key is absent.
 */
package com.midetec.messages.data.api

import com.google.gson.annotations.SerializedName

data class UploadMediaResponse(
    @field:SerializedName("Status") val status: Int?,
    @field:SerializedName("Message") val message: String?,
    @field:SerializedName("Uploaded") val uploadedResponse: List<MediaUploadedResponse>?
)
