package com.midetec.messages.renderer

/**
 * Receives clicks on message attachments.
 */
interface MessageAttachmentListener {
    /**
     * Called when an attachment is clicked.
     */
    fun onAttachmentClicked(item: MessagesAttachmentItem) : Unit

    /**
     * Called when an attachment is removed.
     */
    fun onAttachmentRemoved(item: MessagesAttachmentItem) : Unit
}
