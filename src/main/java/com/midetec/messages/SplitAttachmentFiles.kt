/*
 * Splits the file at the attachment's path into chunks with FileChunks.splitFile, using the view
 * model's context.
 */
package com.midetec.messages

import com.midetec.common.media.FileChunks
import com.midetec.messages.renderer.MessagesAttachmentItem

internal class SplitAttachmentFiles(
    private val viewModel: MessagesThreadViewModel,
    private val attachment: MessagesAttachmentItem
) {
    suspend operator fun invoke() = FileChunks.splitFile(viewModel.context, attachment.path)

}
