/*
 * Turns a media picker result into a single Attachment, or into null when the result holds no
 * files.
 */
package com.midetec.messages.domain.mapper

import com.midetec.common.media.data.model.EasyImageResult
import com.midetec.messages.domain.model.Attachment
import pl.aprilapps.easyphotopicker.MediaSource

object AttachmentMapper {

    fun toAttachment(easyImageResult: EasyImageResult): Attachment? {
        // Only the first picked file becomes the attachment; any further files in the result are
        // dropped.
        if (easyImageResult.imageFiles.isNotEmpty()) {
            // Camera video maps to VIDEO, while camera images, gallery picks and any other source
            // all map to PHOTO.
            val type = when (easyImageResult.source) {
                MediaSource.CAMERA_IMAGE, MediaSource.GALLERY -> Attachment.Type.PHOTO
                MediaSource.CAMERA_VIDEO -> Attachment.Type.VIDEO
                else -> Attachment.Type.PHOTO
            }
            return when (type) {
                Attachment.Type.OTHER -> null
                else -> Attachment(
                    path = easyImageResult.imageFiles[0].file.absolutePath,
                    type = type)
            }
        } else {
            return null
        }
    }

}
