/*
 * Holds the JSON reply to one chunk of an upload, as mapped by Gson: each property binds to the
 * key named in its SerializedName, and every property is nullable, so a missing key simply reads
 * as null. The nested Upload type carries details about the file as a whole.
 */
package com.midetec.messages.data.api

import com.google.gson.annotations.SerializedName

data class UploadChunkResponse(
    @field:SerializedName("Status") val status: Int?,
    @field:SerializedName("uuid") val uuid: String?,
    @field:SerializedName("sFileSource") val fileSource: String?,
    @field:SerializedName("sThumbnailPath") val thumbnailPath: String?,
    @field:SerializedName("sDestinationVODPath") val destinationVODPath: String?,
    @field:SerializedName("iAttachmentId") val attachmentId: Long?,
    @field:SerializedName("PostItemId") val postItemId: Long?,
    @field:SerializedName("Upload") val upload: Upload?
) {
    /**
     * Filled from the "Upload" object; fileTotalSize and fileTotalChunks are held as strings, so
     * they need parsing before any arithmetic.
     */
    data class Upload(
        @field:SerializedName("final") val `final`: Boolean?,
        @field:SerializedName("finalFilename") val finalFilename: String?,
        @field:SerializedName("mimeType") val mimeType: String?,
        @field:SerializedName("sanitizedFilename") val sanitizedFilename: String?,
        @field:SerializedName("fileTotalSize") val fileTotalSize: String?,
        @field:SerializedName("fileTotalChunks") val fileTotalChunks: String?
    )
}
