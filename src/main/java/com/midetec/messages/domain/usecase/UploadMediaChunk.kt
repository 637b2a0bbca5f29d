/*
 * Uploads the files at the given paths in chunks for a target through MessagesModel.uploadChunks.
 * Media type, chunk type and chunk configuration are passed on unchanged.
 */
package com.midetec.messages.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.messages.domain.model.ChunkConfiguration
import com.midetec.messages.domain.model.MessagesModel
import com.midetec.messages.domain.model.UploadChunkType
import javax.inject.Inject

class UploadMediaChunk @Inject constructor(
    private val messagesModel: MessagesModel
) {
    /**
     * The Result uses Unit as its failure type, so a failure carries no error detail. A success
     * carries a Long.
     */
    operator fun invoke(
        targetId: Long,
        paths: List<String>,
        mediaType: UploadMediaType,
        uploadChunkType: UploadChunkType,
        chunkConfiguration: ChunkConfiguration,
    ): Result<Unit, Long> {
        return messagesModel.uploadChunks(targetId, paths, mediaType, uploadChunkType, chunkConfiguration)
    }
}
