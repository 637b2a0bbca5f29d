/*
 * Adds an audio upload to MessagesThreadViewModel that hands the attachment to the shared
 * media-message upload.
 */
package com.midetec.messages

import com.midetec.common.kotlin.Result
import com.midetec.messages.domain.model.UploadMessageError
import com.midetec.messages.domain.usecase.UploadMediaType
import com.midetec.messages.renderer.MessagesAttachmentItem

suspend fun MessagesThreadViewModel.uploadAudioMessage(
    targetIdOrNull: Long?,
    partnerId: Long,
    item: MessagesAttachmentItem
): Result<UploadMessageError, Long> {
    // Only item.path is read from the attachment, and targetIdOrNull is passed through unchanged,
    // null included.
    return uploadMediaMessage(targetIdOrNull, partnerId, item.path, UploadMediaType.AUDIO, false)
}
