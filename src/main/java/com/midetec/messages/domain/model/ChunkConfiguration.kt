/*
 * Places one chunk among totalParts parts of a file, with its total size, uuid and auto-message
 * flag.
 */
package com.midetec.messages.domain.model

data class ChunkConfiguration(val index: Int,
                              val totalParts: Int,
                              val totalFileSize: Long,
                              val uuid: Long,
                              val isAutoMessage: Boolean)
