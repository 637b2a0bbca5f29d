/*
 * Describes one uploaded chunk; isFinal is the only field that cannot be null.
 */
package com.midetec.messages.domain.model

data class UploadedChunk(
    val uuid: String?,
    val isFinal: Boolean,
    val finalFilename: String?,
    val mimeType: String?,
    val contentId: Long?
)
