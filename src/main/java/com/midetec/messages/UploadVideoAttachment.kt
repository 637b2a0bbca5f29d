/*
 * Uploads one attachment as a video through the view model's uploadMediaMessage call, passing its
 * path with the given target and partner ids.
 */
package com.midetec.messages

import com.midetec.messages.domain.usecase.UploadMediaType
import com.midetec.messages.renderer.MessagesAttachmentItem

internal class UploadVideoAttachment(
    private val viewModel: MessagesThreadViewModel,
    private val targetId: Long?,
    private val partnerId: Long,
    private val attachment: MessagesAttachmentItem
) {
    /**
     * targetId may be null here, and the trailing false is passed by position as the fifth
     * argument.
     */
    suspend operator fun invoke() = viewModel.uploadMediaMessage.invoke(
            targetId = targetId,
            partnerId = partnerId,
            path = attachment.path,
            mediaType = UploadMediaType.VIDEO,
            false
    )

}
