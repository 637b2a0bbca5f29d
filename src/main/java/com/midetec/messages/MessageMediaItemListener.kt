/*
 * Callbacks for media selection, message deletion and collaboration acceptance on message thread
 * items.
 */
package com.midetec.messages

import com.midetec.messages.renderer.MessageThreadItem

interface MessageMediaItemListener {
    fun onPhotoSelected(path: String)
    fun onVideoSelected(path: String)
    fun onAudioSelected(path: String)
    fun onDeleteMessageSelected(messageId: Long)
    fun onAcceptCollab(item: MessageThreadItem)
}
