/*
 * Uploads the chunk files of a message's media by wrapping the path list, total size and uuid in
 * one ChunkConfiguration and handing it to the view model's chunk uploader.
 */
package com.midetec.messages

import com.midetec.common.kotlin.Result
import com.midetec.messages.domain.model.ChunkConfiguration
import com.midetec.messages.domain.model.UploadChunkType
import com.midetec.messages.domain.usecase.UploadMediaType

suspend fun MessagesThreadViewModel.uploadMediaChunks(
    targetIdOrNull: Long?,
    paths: List<String>,
    mediaType: UploadMediaType,
    totalSize: Long,
    uuid: Long
): Result<Unit, Long> {
    // A null target is sent as 0L, and the configuration receives paths.size, so three paths pass
    // 3.
    return uploadMediaChunk(
        targetIdOrNull ?: 0L,
        paths,
        mediaType, UploadChunkType.MESSAGES,
        ChunkConfiguration(
            0,
            paths.size,
            totalSize,
            uuid,
            false
        )
    )
}
