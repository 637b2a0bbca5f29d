/*
 * Describes one media attachment in a message thread: its media type, date, full path, thumbnail
 * and processing flag.
 */
package com.midetec.messages.renderer

import com.midetec.messages.domain.model.MessageMediaType

data class MessageThreadItemAttachment(val type: MessageMediaType,
                                       val date: String,
                                       val path: String,
                                       val thumb: String,
                                       val isProcessed: Boolean)
