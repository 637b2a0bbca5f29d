/*
 * Maps each message media type to an attachment type: GIF counts as PHOTO and UNKNOWN becomes
 * OTHER. Because the when is exhaustive, any new value must be mapped here.
 */
package com.midetec.auto_message

import com.midetec.messages.domain.model.Attachment
import com.midetec.messages.domain.model.MessageMediaType

object CreateWelcomeMessageMapper {
    fun map(mediaType: MessageMediaType): Attachment.Type {
        return when (mediaType) {
            MessageMediaType.PHOTO -> Attachment.Type.PHOTO
            MessageMediaType.VIDEO -> Attachment.Type.VIDEO
            MessageMediaType.GIF -> Attachment.Type.PHOTO
            MessageMediaType.UNKNOWN -> Attachment.Type.OTHER
        }
    }
}
