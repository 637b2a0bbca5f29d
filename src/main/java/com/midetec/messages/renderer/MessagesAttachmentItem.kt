/*
 * Holds one attachment chosen for an outgoing message. It gives an id, a path, a thumbnail, a type
 * and an upload flag for the attachment list.
 */
package com.midetec.messages.renderer

import com.midetec.messages.domain.model.Attachment

data class MessagesAttachmentItem (val id: Long,
                                   val path: String,
                                   val thumbnail: String,
                                  val type: Attachment.Type,
                                      val isUploaded: Boolean)
