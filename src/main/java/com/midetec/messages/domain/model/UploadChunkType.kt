/*
 * Enumerates three kinds of upload chunk: messages, posts and auto messages.
 */
package com.midetec.messages.domain.model

enum class UploadChunkType {
    MESSAGES,
    POSTS,
    AUTO_MESSAGES
}
