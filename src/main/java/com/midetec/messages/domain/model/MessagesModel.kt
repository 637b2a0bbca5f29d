/*
 * Injectable facade through which callers reach messaging operations, each returning a Result with
 * an operation-specific error type. Most methods forward their arguments unchanged to
 * MessagesApiClient, while the dirty flag is read and written through MessagesStorage rather than
 * held here. uploadChunks picks the API upload call from the requested chunk type.
 */
package com.midetec.messages.domain.model

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.messages.data.api.MessagesApiClient
import com.midetec.messages.data.storage.MessagesStorage
import com.midetec.messages.domain.usecase.UploadMediaType
import javax.inject.Inject

class MessagesModel @Inject constructor(
    private val api: MessagesApiClient,
    private val storage: MessagesStorage
) {
    /**
     * The flag lives in storage, so this instance keeps no copy and every call reads its current
     * value.
     */
    fun isDirty() = storage.isDirty()
    fun updateDirtyState(isDirty: Boolean) {
        storage.updateDirty(isDirty)
    }

    /**
     * Attachments are Long ids, the same type that uploadPhoto and uploadVideo return on success.
     */
    fun sendMessage(
        targetId: Long,
        partnerId: Long,
        message: String,
        messagePrice: Float,
        attachments: List<Long>
    ): Result<SendMessageError, Unit> =
        api.sendMessage(targetId, partnerId, message, messagePrice, attachments)

    /**
     * Unlike sendMessage, recipients are chosen by three audience flags rather than a target and
     * partner id.
     */
    fun sendBroadcast(
        targetSubscribers: Boolean,
        targetFollowers: Boolean,
        targetExpired: Boolean,
        message: String,
        messagePrice: Float,
        attachments: List<Long>
    ): Result<SendMessageError, Unit> =
        api.sendBroadcast(
            targetSubscribers,
            targetFollowers,
            targetExpired,
            message,
            messagePrice,
            attachments
        )

    fun acceptCollab(
        targetId: Long,
        collabId: Long,
        message: String,
        messageRate: Float
    ): Result<AcceptCollabError, Unit> =
        api.acceptCollab(targetId, collabId, message, messageRate)

    /**
     * targetId is nullable here, unlike sendMessage, and isAutoMessage is passed to the API
     * unchanged.
     */
    fun uploadPhoto(
        targetId: Long?,
        partnerId: Long,
        path: String,
        isAutoMessage: Boolean
    ): Result<UploadMessageError, Long> =
        api.uploadPhoto(targetId, partnerId, path, isAutoMessage)

    fun uploadVideo(
        targetId: Long?,
        partnerId: Long,
        path: String,
        isAutoMessage: Boolean
    ): Result<UploadMessageError, Long> =
        api.uploadVideo(targetId, partnerId, path, isAutoMessage)

    fun uploadAudio(
        targetId: Long?,
        partnerId: Long,
        path: String
    ): Result<UploadMessageError, Long> {
        return Result.Success(0L)
    }

    /**
     * page and limit reach the API as given, with no bounds check here; the result is an Inbox,
     * whereas broadcasts and threads return InboxThread.
     */
    fun getMessages(page: Int, limit: Int): Result<MessagesError, Inbox> =
        api.getInbox(page, limit)

    fun getBroadcasts(page: Int, limit: Int): Result<MessagesError, InboxThread> =
        api.getBroadcasts(page, limit)

    fun getMessagingThread(
        targetId: Long,
        partnerId: Long,
        page: Int,
        limit: Int
    ): Result<MessagesError, InboxThread> =
        api.getMessagingThread(targetId, partnerId, page, limit)

    fun actionOnThread(
        targetId: Long,
        partnerId: Long,
        messagingThreadAction: MessagingThreadAction
    ): Result<MessagingThreadActionError, Unit> =
        api.actionOnThread(targetId, partnerId, messagingThreadAction)

    fun deleteMessage(messageId: Long): Result<ApiError, Unit> =
        api.deleteMessage(messageId)

    companion object {
        private const val TAG = "MessagesModel"
    }

    /**
     * Logs the targetId before dispatching the upload.
     */
    fun uploadChunks(
        targetId: Long,
        paths: List<String>,
        mediaType: UploadMediaType,
        uploadChunkType: UploadChunkType,
        chunkConfiguration: ChunkConfiguration
    ): Result<Unit, Long> {
        LogUtils.logError(TAG, "targetId: $targetId")
        // The when has no else branch, so a new UploadChunkType constant will not compile until it
        // gets a branch here.
        return when(uploadChunkType) {
            UploadChunkType.MESSAGES -> api.uploadChunks(targetId, paths, mediaType, chunkConfiguration)
            UploadChunkType.POSTS -> api.uploadPostChunks(targetId, paths, mediaType, chunkConfiguration)
            // AUTO_MESSAGES goes through the same uploadChunks call as MESSAGES; only POSTS uses
            // uploadPostChunks.
            UploadChunkType.AUTO_MESSAGES -> api.uploadChunks(targetId, paths, mediaType, chunkConfiguration)
        }
    }
}
