/*
 * Wraps the messaging HTTP endpoints reached through ApiClient and turns each response into a
 * Result holding either a domain error or a value. Send-style calls turn a params object into JSON
 * with Gson, pass that string through EncryptedContentProvider and stop with an EncryptionFailed
 * result when it yields null. Reads and thread actions call the API directly. Uploads either post
 * one multipart file and return the content id of the first uploaded entry, or send chunk files
 * one request at a time; when the server marks a chunk final, a build-files request runs and
 * decides the id returned. A response is accepted only with HTTP 200 and then judged by fields of
 * its body, and the class keeps no state between calls beyond its two injected collaborators.
 */
package com.midetec.messages.data.api

import android.util.Log
import com.google.gson.Gson
import com.midetec.common.api.ApiClient
import com.midetec.common.api.ApiError
import com.midetec.common.api.safeExecute
import com.midetec.common.encryption.EncryptedContentProvider
import com.midetec.common.error.FeedInvalidException
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.messages.domain.model.AcceptCollabError
import com.midetec.messages.domain.model.AcceptCollabParams
import com.midetec.messages.domain.model.Broadcast
import com.midetec.messages.domain.model.ChunkConfiguration
import com.midetec.messages.domain.model.CollabRequest
import com.midetec.messages.domain.model.Inbox
import com.midetec.messages.domain.model.InboxThread
import com.midetec.messages.domain.model.Message
import com.midetec.messages.domain.model.MessageThread
import com.midetec.messages.domain.model.MessagesError
import com.midetec.messages.domain.model.MessagingThreadAction
import com.midetec.messages.domain.model.MessagingThreadActionError
import com.midetec.messages.domain.model.SendBroadcastParams
import com.midetec.messages.domain.model.SendMessageError
import com.midetec.messages.domain.model.SendMessageParams
import com.midetec.messages.domain.model.UploadChunkType
import com.midetec.messages.domain.model.UploadMessageError
import com.midetec.messages.domain.model.UploadedChunk
import com.midetec.messages.domain.usecase.UploadMediaType
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import javax.inject.Inject

/**
 * Gets the shared ApiClient, whose messagesApi and extendedMessagesApi services every request goes
 * through, and the provider that turns request JSON into the encrypted body the send and
 * accept-collab endpoints take.
 */
class MessagesApiClient @Inject constructor(
    private val apiClient: ApiClient,
    private val encryptedContentProvider: EncryptedContentProvider
) {

    companion object {
        /**
         * Tag used for every log line this class writes.
         */
        private const val TAG = "MessagesApiClient"
    }

    /**
     * Succeeds only when the HTTP code is 200 and the body status is 1. A null body or status
     * gives Unknown with no text, any other status gives Unknown carrying the body's error field,
     * and a null encryption result returns EncryptionFailed before any request is made.
     */
    fun sendMessage(
        targetId: Long,
        partnerId: Long,
        message: String,
        messageRate: Float,
        attachments: List<Long>
    ): Result<SendMessageError, Unit> {
        // Attachments become a comma-joined string, or null when there are none; a default Gson
        // instance leaves null fields out, so with no attachments the JSON has no content_id key
        // at all.
        val json = Gson().toJson(
            SendMessageParams(
                TargetId = targetId,
                PartnerId = partnerId,
                content = message,
                message_rate = messageRate,
                content_id = contentIdsFromList(attachments)
            )
        )
        LogUtils.logError(TAG, "json $json")
        val eBody = encryptedContentProvider.get(json)
            ?: return Result.Failure(SendMessageError.EncryptionFailed)
        LogUtils.logError(TAG, "eBody $eBody")
        // The encrypted string is the only argument the endpoint gets; how it is placed in the
        // request is set by the messagesApi interface.
        val response = apiClient.messagesApi.sendMessageAsGet(eBody).safeExecute()
        LogUtils.logError(TAG, "SendMessage:response $response")
        return when (response.code()) {
            200 -> when (response.body()?.status) {
                null -> Result.Failure(SendMessageError.Unknown())
                1 -> Result.Success(Unit)
                else -> Result.Failure(SendMessageError.Unknown(response.body()?.error))
            }
            else -> Result.Failure(SendMessageError.Unknown())
        }
    }

    /**
     * Follows the same result rules as sendMessage. The three flags choose which audiences receive
     * the broadcast, and the price goes out as message_rate.
     */
    fun sendBroadcast(
        targetSubscribers: Boolean,
        targetFollowers: Boolean,
        targetExpired: Boolean,
        message: String,
        messagePrice: Float,
        attachments: List<Long>
    ): Result<SendMessageError, Unit> {
        // The server expects the audience flags as 1 or 0.
        val json = Gson().toJson(
            SendBroadcastParams(
                target_subscribers = if (targetSubscribers) 1 else 0,
                target_followers = if (targetFollowers) 1 else 0,
                target_expired_subscribers = if (targetExpired) 1 else 0,
                content = message,
                message_rate = messagePrice,
                content_id = contentIdsFromList(attachments)
            )
        )
        LogUtils.logError(TAG, "json $json")
        // A null encryption result ends the call here, so no request is sent for it.
        val eBody = encryptedContentProvider.get(json) ?: return Result.Failure(
            SendMessageError.EncryptionFailed)
        LogUtils.logError(TAG, "eBody $eBody")
        val response = apiClient.messagesApi.sendBroadcastAsGet(eBody).safeExecute()
        return when (response.code()) {
            200 -> when (response.body()?.status) {
                null -> Result.Failure(SendMessageError.Unknown())
                1 -> Result.Success(Unit)
                else -> Result.Failure(SendMessageError.Unknown(response.body()?.error))
            }
            else -> Result.Failure(SendMessageError.Unknown())
        }
    }

    /**
     * Sends one of three thread actions for the same target and partner pair. The when is used as
     * an expression over the enum, so adding a constant to MessagingThreadAction will not compile
     * until a branch is added here. Success needs HTTP 200 and status 1; every failure is the same
     * Unknown value, with no server text.
     */
    fun actionOnThread(
        targetId: Long,
        partnerId: Long,
        messagingThreadAction: MessagingThreadAction
    ): Result<MessagingThreadActionError, Unit> {
        val response = when (messagingThreadAction) {
            MessagingThreadAction.DELETE -> apiClient.messagesApi.delete(targetId, partnerId)
                .safeExecute()
            MessagingThreadAction.MARK_UNREAD -> apiClient.messagesApi.markUnread(targetId, partnerId)
                .safeExecute()
            MessagingThreadAction.UNDO_DELETE -> apiClient.messagesApi.undoDelete(targetId, partnerId)
                .safeExecute()
        }
        LogUtils.logError(TAG, "response: $response")
        // A missing body gives a null status, which fails the equality test and lands in the
        // Unknown branch.
        return if (response.code() == 200) {
            if (response.body()?.status == 1) {
                Result.Success(Unit)
            } else {
                Result.Failure(MessagingThreadActionError.Unknown)
            }
        } else {
            Result.Failure(MessagingThreadActionError.Unknown)
        }
    }

    /**
     * Joins ids with commas and no spaces, for example [12, 7, 30] gives "12,7,30". An empty list
     * gives null rather than an empty string, so the field is dropped from the JSON.
     */
    private fun contentIdsFromList(attachments: List<Long>): String? {
        if (attachments.isEmpty()) return null
        var attachmentsString = ""
        attachments.forEach {
            attachmentsString += "$it,"
        }
        // Cuts the trailing comma, so "12,7,30," becomes "12,7,30"; the empty check above
        // guarantees at least one id and comma, so the end index is never below zero.
        attachmentsString = attachmentsString.substring(
            0, attachmentsString.length - 1)
        return attachmentsString
    }

    /**
     * Uploads one file under the multipart part name "photo_attachment", keeping the file's own
     * name, and returns the content id of the first entry in uploadedResponse. Unlike the send
     * calls, any non-null status counts as accepted here.
     */
    fun uploadPhoto(
        targetId: Long?,
        partnerId: Long,
        path: String,
        isAutoMessage: Boolean
    ): Result<UploadMessageError, Long> {
        val file = File(path)
        // The whole file at the given path becomes the body of the media part; nothing here checks
        // that the file exists or is readable first.
        val mediaRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)

        val mediaFile: MultipartBody.Part =
            MultipartBody.Part.createFormData("photo_attachment", file.name, mediaRequestBody)

        // The auto-message flag is sent as the text "1" only when it is set; otherwise the part is
        // null.
        val autoMessage: RequestBody? = if (isAutoMessage) {
            RequestBody.create(MediaType.parse("multipart/form-data"), "1")
        } else {
            null
        }
        val targetIdBody: RequestBody? = if (targetId != null) {
            RequestBody.create(MediaType.parse("multipart/form-data"), targetId.toString())
        } else {
            null
        }
        val partnerIdBody: RequestBody = RequestBody.create(
            MediaType.parse("multipart/form-data"), partnerId.toString()
        )
        // Picks the endpoint in a fixed order: auto-message first, then a direct upload when a
        // target id is present, else the broadcast upload. For example, isAutoMessage true with
        // targetId 5 goes to uploadAutoMessagePhoto and the target id is not sent, while
        // isAutoMessage false with a null targetId goes to uploadBroadcastPhoto.
        val response = autoMessage?.let {
            apiClient.messagesApi.uploadAutoMessagePhoto(
            partnerIdBody, it, mediaFile)
                .safeExecute()
        } ?: targetIdBody?.let {
            apiClient.messagesApi.uploadPhoto(
            it, partnerIdBody, mediaFile)
                .safeExecute()
        } ?: apiClient.messagesApi.uploadBroadcastPhoto(partnerIdBody, mediaFile)
            .safeExecute()
        Log.e(TAG, "response: $response")
        return if (response.code() == 200) {
            Log.e(TAG, "response:body ${response.body()}")
            // Only the presence of a status is checked here; its value is not compared to 1.
            if (response.body()?.status == null) {
                Result.Failure(UploadMessageError.Unknown)
            } else {
                // Only the first uploaded entry is read. A null list or a null contentId ends the
                // method with Unknown through the early return.
                val contentId = response.body()?.uploadedResponse?.get(0)?.contentId
                    ?: return Result.Failure(UploadMessageError.Unknown)
                Result.Success(contentId)
            }
        } else {
            Result.Failure(UploadMessageError.Unknown)
        }
    }

    /**
     * Mirrors uploadPhoto, using the part name "video_attachment" and the video endpoints; a
     * change to either upload method usually needs the same change in the other.
     */
    fun uploadVideo(
        targetId: Long?,
        partnerId: Long,
        path: String,
        isAutoMessage: Boolean
    ): Result<UploadMessageError, Long> {
        val file = File(path)
        val mediaRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)

        val mediaFile: MultipartBody.Part =
            MultipartBody.Part.createFormData("video_attachment", file.name, mediaRequestBody)

        val autoMessage: RequestBody? = if (isAutoMessage) {
            RequestBody.create(MediaType.parse("multipart/form-data"), "1")
        } else {
            null
        }
        val targetIdBody: RequestBody? = if (targetId != null) {
            RequestBody.create(MediaType.parse("multipart/form-data"), targetId.toString())
        } else {
            null
        }
        val partnerIdBody: RequestBody = RequestBody.create(
            MediaType.parse("multipart/form-data"), partnerId.toString()
        )
        // Uses the same endpoint order as uploadPhoto: auto-message, then targeted, then
        // broadcast.
        val response = autoMessage?.let {
            apiClient.messagesApi.uploadAutoMessageVideo(
            partnerIdBody, it, mediaFile)
                .safeExecute()
        } ?: targetIdBody?.let {
            apiClient.messagesApi.uploadVideo(
            it, partnerIdBody, mediaFile)
                .safeExecute()
        } ?: apiClient.messagesApi.uploadBroadcastVideo(partnerIdBody, mediaFile)
            .safeExecute()
        Log.e(TAG, "response: $response")
        return if (response.code() == 200) {
            Log.e(TAG, "response:body ${response.body()}")
            if (response.body()?.status == null) {
                Result.Failure(UploadMessageError.Unknown)
            } else {
                val contentId = response.body()?.uploadedResponse?.get(0)?.contentId
                    ?: return Result.Failure(UploadMessageError.Unknown)
                Result.Success(contentId)
            }
        } else {
            Result.Failure(UploadMessageError.Unknown)
        }
    }

    /**
     * Each path is one chunk file, sent in list order, and each gets a copy of the configuration
     * whose index is its position. For example, with three paths, chunks 0 and 1 return no content
     * id and the loop goes on; chunk 2 is marked final, buildFiles runs, and its id is returned.
     * Failure(Unit) comes from the first failed chunk, or from running out of paths without an id.
     */
    fun uploadChunks(
        targetId: Long,
        paths: List<String>,
        mediaType: UploadMediaType,
        chunkConfiguration: ChunkConfiguration
    ): Result<Unit, Long> {
        // Chunks are uploaded one by one; the first failure or the final content id ends the loop
        paths.forEachIndexed { index, path ->
            val chunkResult = uploadChunk(
                targetId,
                path,
                mediaType,
                chunkConfiguration.copy(index = index)
            )
            // A success with a null contentId is a non-final chunk and lets the loop move to the
            // next path.
            when (chunkResult) {
                is Result.Success -> {
                    val contentViewId = chunkResult.value.contentId
                    if (contentViewId != null) {
                        return Result.Success(contentViewId)
                    }
                }
                is Result.Failure -> {
                    return Result.Failure(Unit)
                }
            }
        }
        // Reached when every chunk went through but none reported a content id.
        return Result.Failure(Unit)
    }

    /**
     * Builds one chunk request: the file under the part name "media" with a fixed file name per
     * media type, the upload type "chunked_upload", an optional auto-message "1", the target id,
     * and a JSON metadata array describing the chunk. A final chunk hands off to buildFiles with
     * MESSAGES.
     */
    private fun uploadChunk(
        targetId: Long,
        path: String,
        mediaType: UploadMediaType,
        chunkConfiguration: ChunkConfiguration
    ): Result<Unit, UploadedChunk> {
        val file = File(path)

        // Pairs the MIME type sent in the metadata with the file name given to the media part; the
        // real name of the chunk file is not sent.
        val fileExtension = when (mediaType) {
            UploadMediaType.VIDEO -> "video/mp4" to "vid.mp4"
            UploadMediaType.PHOTO -> "image/jpeg" to "photo.jpeg"
            UploadMediaType.AUDIO -> "audio/mp3" to "audio.mp3"
        }

        val mediaFile: MultipartBody.Part =
            MultipartBody.Part.createFormData(
                "media",
                fileExtension.second,
                RequestBody.create(MediaType.parse("multipart/form-data"), file)
            )

        val uploadType = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            "chunked_upload"
        )

        val autoMessage = if (chunkConfiguration.isAutoMessage) {
            RequestBody.create(MediaType.parse("multipart/form-data"), "1")
        } else {
            null
        }

        // Every number goes out as a string. chunkSize is the byte length of this chunk file,
        // while totalFileSize and totalParts come from the shared configuration; for example, the
        // third of three chunks sends index "2" and totalParts "3".
        val uploadMediaChuckRequest = MessagesApi.UploadMediaChunkRequest(
            fileSource = targetId.toString(),
            index = chunkConfiguration.index.toString(),
            totalParts = chunkConfiguration.totalParts.toString(),
            totalFileSize = chunkConfiguration.totalFileSize.toString(),
            chunkSize = file.length().toString(),
            mediaType = fileExtension.first,
            uuid = chunkConfiguration.uuid.toString()
        )
        LogUtils.logError(
            TAG,
            "uploadMediaChuckRequest: ${uploadMediaChuckRequest.toJson()}"
        )
        // The metadata is wrapped in a one-element list before toJson, so the server receives a
        // JSON array, not a bare object.
        val uploadMediaChunkRequestBody = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            listOf(uploadMediaChuckRequest).toJson()
        )
        val targetBody = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            targetId.toString()
        )
        // Message chunks go through extendedMessagesApi, while post chunks and build-files
        // requests use messagesApi.
        val response = apiClient.extendedMessagesApi.uploadChunk(
            targetId = targetBody,
            uploadMediaChunkRequestBody = uploadMediaChunkRequestBody,
            uploadType = uploadType,
            autoMessage = autoMessage,
            mediaFile = mediaFile
        ).safeExecute()

        Log.e(TAG, "response: $response")
        return when {
            response.code() == 200 -> {
                Log.e(TAG, "response:body ${response.body()}")
                // A null status fails the chunk. Otherwise the body is mapped, which needs the
                // non-null body the status check has just shown.
                if (response.body()?.status == null) {
                    Result.Failure(Unit)
                } else {
                    val resultResponse = MessagesApiMapper.mapChunkResponse(response.body()!!)
                    // When the server marks the upload final, the mapped chunk is dropped and
                    // buildFiles' result is returned, so the id the loop sees comes from that
                    // second request.
                    return if (response.body()?.upload?.final == true) {
                        buildFiles(targetId.toString(), UploadChunkType.MESSAGES, response.body()!!)
                    } else
                        Result.Success(resultResponse)
                }
            }
            else -> {
                return Result.Failure(Unit)
            }
        }
    }

    /**
     * Same loop as uploadChunks, but each chunk goes through uploadPostChunk, so the final build
     * uses the post endpoint.
     */
    fun uploadPostChunks(
        targetId: Long,
        paths: List<String>,
        mediaType: UploadMediaType,
        chunkConfiguration: ChunkConfiguration
    ): Result<Unit, Long> {
        // Chunks are uploaded one by one; the first failure or the final content id ends the loop
        paths.forEachIndexed { index, path ->
            val chunkResult = uploadPostChunk(
                targetId,
                path,
                mediaType,
                chunkConfiguration.copy(index = index)
            )
            when (chunkResult) {
                is Result.Success -> {
                    val contentViewId = chunkResult.value.contentId
                    if (contentViewId != null) {
                        return Result.Success(contentViewId)
                    }
                }
                is Result.Failure -> {
                    return Result.Failure(Unit)
                }
            }
        }
        return Result.Failure(Unit)
    }

    /**
     * Differs from uploadChunk in four ways: the metadata type uses resourceId instead of
     * fileSource, no target-id or auto-message parts are sent, the request goes to
     * messagesApi.uploadPostsChunk, and a final chunk is built with POSTS.
     */
    private fun uploadPostChunk(
        targetId: Long,
        path: String,
        mediaType: UploadMediaType,
        chunkConfiguration: ChunkConfiguration
    ): Result<Unit, UploadedChunk> {
        val file = File(path)

        val fileExtension = when (mediaType) {
            UploadMediaType.VIDEO -> "video/mp4" to "vid.mp4"
            UploadMediaType.PHOTO -> "image/jpeg" to "photo.jpeg"
            UploadMediaType.AUDIO -> "audio/mp3" to "audio.mp3"
        }

        val mediaFile: MultipartBody.Part =
            MultipartBody.Part.createFormData(
                "media",
                fileExtension.second,
                RequestBody.create(MediaType.parse("multipart/form-data"), file)
            )

        val uploadType = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            "chunked_upload"
        )
        // Field values follow the same rules as in uploadChunk: all strings, and chunkSize is the
        // length of this file.
        val uploadMediaChuckRequest = MessagesApi.UploadPostMediaChunkRequest(
            resourceId = targetId.toString(),
            index = chunkConfiguration.index.toString(),
            totalParts = chunkConfiguration.totalParts.toString(),
            totalFileSize = chunkConfiguration.totalFileSize.toString(),
            chunkSize = file.length().toString(),
            mediaType = fileExtension.first,
            uuid = chunkConfiguration.uuid.toString()
        )
        LogUtils.logError(
            TAG,
            "uploadMediaChuckRequest: ${uploadMediaChuckRequest.toJson()}"
        )
        val uploadPostMediaChunkRequestBody = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            listOf(uploadMediaChuckRequest).toJson()
        )
        // Only the metadata, upload type and media parts are sent; targetId reaches the server
        // only through resourceId in the metadata.
        val response = apiClient.messagesApi.uploadPostsChunk(
            uploadPostMediaChunkRequestBody = uploadPostMediaChunkRequestBody,
            uploadType = uploadType,
            mediaFile = mediaFile
        ).safeExecute()

        Log.e(TAG, "response: $response")
        return when {
            response.code() == 200 -> {
                Log.e(TAG, "response:body ${response.body()}")
                if (response.body()?.status == null) {
                    Result.Failure(Unit)
                } else {
                    val resultResponse = MessagesApiMapper.mapChunkResponse(response.body()!!)
                    // A final chunk again swaps the mapped result for the outcome of buildFiles.
                    return if (response.body()?.upload?.final == true) {
                        buildFiles(targetId.toString(), UploadChunkType.POSTS, response.body()!!)
                    } else
                        Result.Success(resultResponse)
                }
            }
            else -> {
                return Result.Failure(Unit)
            }
        }
    }

    /**
     * Runs once the server reports the final chunk. It copies fields from that chunk's response
     * into one BuildFilesRequest, sends it with the upload type "buildfiles", and succeeds only
     * when the status is 1 and the chunk response carries an attachmentId or a postItemId.
     */
    private fun buildFiles(
        targetId: String,
        uploadChunkType: UploadChunkType,
        uploadChunkResponse: UploadChunkResponse
    ): Result<Unit, UploadedChunk> {
        LogUtils.logError(
            TAG,
            "buildFiles: ${uploadChunkResponse.toJson()}"
        )

        // orEmpty turns each missing string into an empty one, so the request always carries every
        // field. For postItemId, attachmentId is used when present, then postItemId, then "0"; for
        // example, attachmentId null with postItemId 88 sends "88".
        val buildFilesFunction = MessagesApi.BuildFilesRequest(
            uuid = uploadChunkResponse.uuid.orEmpty(),
            sanitizedFilename = uploadChunkResponse.upload?.sanitizedFilename.orEmpty(),
            filenameNoExt =  uploadChunkResponse.upload?.sanitizedFilename.orEmpty(),
            finalFilename =  uploadChunkResponse.upload?.finalFilename.orEmpty(),
            postItemId =
            uploadChunkResponse.attachmentId?.toString() ?: (uploadChunkResponse.postItemId ?: 0L).toString(),
            fileTotalSize = uploadChunkResponse.upload?.fileTotalSize.orEmpty(),
            fileTotalChunks = uploadChunkResponse.upload?.fileTotalChunks.orEmpty(),
            fileSource = uploadChunkResponse.fileSource.orEmpty(),
            destinationVODPath = uploadChunkResponse.destinationVODPath.orEmpty(),
            thumbnailPath = uploadChunkResponse.thumbnailPath.orEmpty(),
            fileExt = targetId
        )

        // Sent as a one-element JSON array, like the chunk metadata.
        val functionsRequestBody = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            listOf(buildFilesFunction).toJson()
        )

        val uploadType = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            "buildfiles"
        )

        // MESSAGES and AUTO_MESSAGES use the same buildFiles endpoint, and POSTS uses
        // buildFilesForPost; the when is exhaustive, so a new chunk type needs a branch here.
        val response = when (uploadChunkType) {
            UploadChunkType.MESSAGES -> apiClient.messagesApi.buildFiles(
                uploadMediaFunctionRequestBody = functionsRequestBody,
                uploadType = uploadType
            ).safeExecute()
            UploadChunkType.POSTS -> apiClient.messagesApi.buildFilesForPost(
                uploadMediaFunctionRequestBody = functionsRequestBody,
                uploadType = uploadType
            ).safeExecute()
            UploadChunkType.AUTO_MESSAGES -> apiClient.messagesApi.buildFiles(
                uploadMediaFunctionRequestBody = functionsRequestBody,
                uploadType = uploadType
            ).safeExecute()
        }

        return when {
            response.code() == 200 -> {
                // A missing body or status fails here through the early return.
                val status = response.body()?.status ?: return Result.Failure(Unit)
                // attachmentId is checked before postItemId, and whichever is found first is
                // packed into the UploadedChunk returned to the chunk loop. For example, status 1
                // with only postItemId 88 takes the second branch with 88, while status 2 fails
                // whatever ids are present.
                if (status==1 && uploadChunkResponse.attachmentId!= null) {
                    Result.Success(UploadedChunk(null, true, null, null, uploadChunkResponse.attachmentId))
                } else if(status==1 && uploadChunkResponse.postItemId!= null) {
                    Result.Success(UploadedChunk(null, true, null, null, uploadChunkResponse.postItemId))
                } else {
                    Result.Failure(Unit)
                }
            }
            else -> {
                Result.Failure(Unit)
            }
        }
    }

    /**
     * Needs HTTP 200, a non-null status and a non-null messages list. The status value itself is
     * never compared, and a null operator picture is passed through as is.
     */
    fun getInbox(
        page: Int,
        limit: Int
    ): Result<MessagesError, Inbox> {
        val response = apiClient.messagesApi.getInbox(page, limit).safeExecute()
        LogUtils.logError(TAG, "response: $response")
        return if (response.code() == 200) {
            val status = response.body()?.status ?: return Result.Failure(MessagesError.Unknown)
            val operatorPic = response.body()?.operatorPic
            val messagesResponse = response.body()?.messages ?: return Result.Failure(
                MessagesError.Unknown)
            // Messages that fail to map are dropped in mapInbox, so the inbox can hold fewer
            // messages than the response.
            Result.Success(mapInbox(operatorPic, messagesResponse))
        } else Result.Failure(MessagesError.Unknown)
    }

    /**
     * Unlike the other reads, this one never looks at status; only a non-null messages list is
     * required. Missing audience counts become 0, and the thread is built with totalCount 0,
     * pendingCollabId 0 and no collab requests.
     */
    fun getBroadcasts(
        page: Int,
        limit: Int
    ): Result<MessagesError, InboxThread> {
        val response = apiClient.messagesApi.getBroadcasts(page, limit).safeExecute()
        // Logs the parsed body, not the response wrapper.
        LogUtils.logError(TAG, "response: ${response.body()}")
        return if (response.code() == 200) {
            val messagesResponse = response.body()?.messages
                ?: return Result.Failure(MessagesError.Unknown)
            val subscribersCount = InboxThread.SubscribersCount(
                subscribers = response.body()?.subscribersCount ?: 0,
                followers = response.body()?.followersCount ?: 0,
                expired = response.body()?.expiredSubscribersCount ?: 0
            )
            // Only the messages of the mapped Broadcast are kept and moved into the InboxThread.
            val broadcast = mapBroadcast(messagesResponse)
            val inboxThread =
                InboxThread(totalCount = 0, pendingCollabId = 0L,
                        messages = broadcast.messages, subscribersCount = subscribersCount,
                        allCollabRequests = emptyList())
            Result.Success(inboxThread)
        } else Result.Failure(MessagesError.Unknown)
    }

    /**
     * Needs HTTP 200, a non-null status and a non-null messages list. A missing collab map becomes
     * empty, a missing total count becomes 0, a missing pending collab id becomes 0L, and the
     * profile, which may be null, is passed to every mapping call.
     */
    fun getMessagingThread(
        targetId: Long,
        partnerId: Long,
        page: Int,
        limit: Int
    ): Result<MessagesError, InboxThread> {
        val response = apiClient.messagesApi.getMessagingThread(
            targetId, partnerId, page, limit
        ).safeExecute()
        LogUtils.logError(TAG, "getMessagingThread $response")
        return if (response.code() == 200) {
            val status = response.body()?.status ?: return Result.Failure(MessagesError.Unknown)
            val messagesResponse = response.body()?.messages ?: return Result.Failure(
                MessagesError.Unknown)
            val allCollabRequests = response.body()?.allCollabRequests ?: emptyMap()
            val totalCount = response.body()?.totalCount ?: 0
            val pendingCollabId = response.body()?.pendingCollabId ?: 0L
            val profileResponse = response.body()?.profile
            Result.Success(
                mapInboxThread(
                    totalCount,
                    pendingCollabId,
                    messagesResponse,
                    allCollabRequests,
                    profileResponse
                )
            )
        } else Result.Failure(MessagesError.Unknown)
    }

    /**
     * Status 1 is the only success. Every failure is a plain ApiError.Unknown() with no server
     * text, unlike sendMessage, which passes the error field on.
     */
    fun deleteMessage(messageId: Long): Result<ApiError, Unit> {
        val response = apiClient.messagesApi.deleteMessage(messageId).safeExecute()
        LogUtils.logError(TAG, "deleteMessage $response")
        return if (response.code() == 200) {
            when (response.body()?.status) {
                null -> Result.Failure(ApiError.Unknown())
                1 -> Result.Success(Unit)
                else -> Result.Failure(ApiError.Unknown())
            }
        } else {
            Result.Failure(ApiError.Unknown())
        }
    }

    /**
     * Follows the sendMessage pattern with AcceptCollabParams: the JSON is encrypted, a null
     * result fails before any request, and success needs HTTP 200 with status 1, while any other
     * status carries the body's error field.
     */
    fun acceptCollab(
        targetId: Long,
        collabId: Long,
        message: String,
        messageRate: Float
    ): Result<AcceptCollabError, Unit> {
        val json = Gson().toJson(
            AcceptCollabParams(
                TargetId = targetId,
                CollabId = collabId,
                message_rate = messageRate,
                content = message
            )
        )
        LogUtils.logError(TAG, "acceptCollab: $json")
        // EncryptionFailed here means no request was sent.
        val eBody = encryptedContentProvider.get(json)
            ?: return Result.Failure(AcceptCollabError.EncryptionFailed)
        val response = apiClient.messagesApi.acceptCollab(eBody).safeExecute()
        LogUtils.logError(TAG, "SendMessage:response $response")
        return when (response.code()) {
            200 -> when (response.body()?.status) {
                null -> Result.Failure(AcceptCollabError.Unknown())
                1 -> Result.Success(Unit)
                else -> Result.Failure(AcceptCollabError.Unknown(response.body()?.error))
            }
            else -> Result.Failure(AcceptCollabError.Unknown())
        }
    }

    /**
     * Maps each inbox entry in order. An entry whose mapping throws FeedInvalidException is
     * skipped after its stack trace is printed, so an all-invalid response gives an empty list,
     * not a failure. Other exceptions are not caught and pass to the caller.
     */
    private fun mapInbox(
        operatorPicture: String?,
        messagesResponse: List<InboxResponse.MessageResponse>
    ): Inbox {
        val messages = arrayListOf<Message>()
        messagesResponse.forEach {
            try {
                messages.add(MessagesApiMapper.toMessage(it))
            } catch (ex: FeedInvalidException) {
                ex.printStackTrace()
            }
        }
        return Inbox(
            operatorPicture = operatorPicture,
            messages = messages
        )
    }

    /**
     * Messages follow the same skip-on-FeedInvalidException rule as mapInbox. Collab requests are
     * built from the map's values only, with the keys ignored, and subscriber counts are fixed at
     * zero for a thread.
     */
    private fun mapInboxThread(
        totalCount: Int,
        pendingCollabId: Long,
        messagesResponse: List<MessageThreadResponse.MessageResponse>,
        allCollabRequests: Map<String, MessageThreadResponse.CollabRequest>,
        profileResponse: MessageThreadResponse.Profile?
    ): InboxThread {
        val messages = arrayListOf<MessageThread>()
        val collabRequests = arrayListOf<CollabRequest>()
        messagesResponse.forEach {
            try {
                messages.add(MessagesApiMapper.toMessageThread(it, profileResponse))
            } catch (ex: FeedInvalidException) {
                ex.printStackTrace()
            }
        }
        allCollabRequests.entries.forEach {
            // A null mapping result skips just this entry: return@forEach works like continue, not
            // a return from mapInboxThread.
            val collabRequest = MessagesApiMapper.toCollabRequestFromResponse(it.value,
                profileResponse) ?: return@forEach
            collabRequests.add(collabRequest)
        }
        return InboxThread(
            totalCount = totalCount,
            pendingCollabId = pendingCollabId,
            messages = messages,
            subscribersCount = InboxThread.SubscribersCount(0, 0,0),
            allCollabRequests = collabRequests
        )
    }

    /**
     * Same skip-on-FeedInvalidException rule as the other mappers, and the order of the response
     * is kept.
     */
    private fun mapBroadcast(
        messagesResponse: List<BroadcastResponse.Data>
    ): Broadcast {
        val messages = arrayListOf<MessageThread>()
        messagesResponse.forEach {
            try {
                messages.add(MessagesApiMapper.mapFromBroadcast(it))
            } catch (ex: FeedInvalidException) {
                ex.printStackTrace()
            }
        }
        return Broadcast(
            messages = messages
        )
    }
}
