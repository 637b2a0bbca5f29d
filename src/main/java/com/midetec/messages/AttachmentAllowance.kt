/*
 * Decides whether one more attachment of a given type may join the current list. It first tallies
 * existing items per type, then checks only the tally for the requested type against its cap.
 */
package com.midetec.messages

import com.midetec.common.kotlin.nothing
import com.midetec.messages.domain.model.Attachment
import com.midetec.messages.renderer.MessagesAttachmentItem

object AttachmentAllowance {
    private const val MAX_PHOTO_ATTACHMENTS = 10
    private const val MAX_VIDEO_ATTACHMENTS = 1

    fun canAdd(type: Attachment.Type, items: List<MessagesAttachmentItem>): Boolean {
        var photoCount = 0
        var videoCount = 0
        var audioCount = 0

        // Every item is counted by type; OTHER items add to no tally.
        items.forEach {
            when (it.type) {
                Attachment.Type.PHOTO -> photoCount++
                Attachment.Type.VIDEO -> videoCount++
                Attachment.Type.AUDIO -> audioCount++
                Attachment.Type.OTHER -> nothing()
            }
        }

        when (type) {
            Attachment.Type.PHOTO -> {
                // Example: with 10 photos already present, photoCount is 10 and an eleventh is
                // refused; with 9 it is allowed.
                if (photoCount >= MAX_PHOTO_ATTACHMENTS) {
                    return false
                }
            }

            Attachment.Type.VIDEO -> {
                if (videoCount >= MAX_VIDEO_ATTACHMENTS) {
                    return false
                }
            }

            Attachment.Type.AUDIO -> {
                if (audioCount >= MAX_VIDEO_ATTACHMENTS) {
                    return false
                }
            }

            // OTHER is refused whatever the list holds.
            Attachment.Type.OTHER -> {
                return false
            }
        }

        // Reached only when the requested type is still under its cap.
        return true
    }
}
