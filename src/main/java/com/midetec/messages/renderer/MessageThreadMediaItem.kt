/*
 * One row of the thread's media grid; secondary is null when the row holds one attachment.
 */
package com.midetec.messages.renderer

data class MessageThreadMediaItem(val primary: MessageThreadItemAttachment,
                                  val secondary: MessageThreadItemAttachment? = null)
