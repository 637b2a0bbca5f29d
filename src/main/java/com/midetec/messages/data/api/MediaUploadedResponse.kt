/*
 * Parses a media upload reply, binding the capitalized Message, OriginalFile and ContentId keys as
 * nullable values.
 */
package com.midetec.messages.data.api

import com.google.gson.annotations.SerializedName

data class MediaUploadedResponse(
    @SerializedName("Message") val message: String?,
    @SerializedName("OriginalFile") val originalFile: String?,
    @SerializedName("ContentId") val contentId: Long?
)
