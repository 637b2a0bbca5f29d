/*
 * Converts the messaging API's response objects into domain models: inbox messages, thread
 * messages, broadcasts, collab requests, attachments and upload-chunk results. Missing required
 * fields throw FeedInvalidException, and optional ones fall back to defaults such as 0, "" or
 * null. Thread and broadcast conversion share the same body check and attachment mapping.
 * Attachments that lack required fields are dropped, and the paths of the rest are expanded
 * through ApiUrlMapper. The object is stateless, so its methods can be called in any order.
 */
package com.midetec.messages.data.api

import com.midetec.common.api.ApiUrlMapper
import com.midetec.common.error.FeedInvalidException
import com.midetec.common.kotlin.toApiDate
import com.midetec.common.kotlin.unixToLocalDateTime
import com.midetec.messages.domain.model.CollabRequest
import com.midetec.messages.domain.model.Message
import com.midetec.messages.domain.model.MessageFolderType
import com.midetec.messages.domain.model.MessageMediaType
import com.midetec.messages.domain.model.MessageThread
import com.midetec.messages.domain.model.MessageType
import com.midetec.messages.domain.model.UploadedChunk

internal object MessagesApiMapper {

    /**
     * getType maps these numeric message type codes, and any other code, such as 3, becomes
     * MessageType.UNKNOWN rather than failing.
     */
    private const val TYPE_TEXT = 1
    private const val TYPE_EXTENDED = 5
    private const val TYPE_MULTIMEDIA = 6
    private const val TYPE_COLLAB = 7

    /**
     * getAttachmentType maps these media codes, and unlisted codes, such as 3, become
     * MessageMediaType.UNKNOWN.
     */
    private const val MEDIA_TYPE_PHOTO = 1
    private const val MEDIA_TYPE_VIDEO = 2
    private const val MEDIA_TYPE_GIF = 4

    /**
     * getFolderType compares folder strings exactly, so any other value, including "Inbox", falls
     * back to INBOX.
     */
    private const val FOLDER_IN = "inbox"
    private const val FOLDER_OUT = "outbox"

    /**
     * read and paid count as true only when exactly 1, so 2 gives false. The title depends on the
     * folder: senderName for inbox and fromName for outbox. A null name throws, while a missing
     * body becomes "" and a missing collabId becomes 0.
     */
    @Throws(FeedInvalidException::class)
    fun toMessage(messageResponse: InboxResponse.MessageResponse): Message {
        return Message(
                isRead = (messageResponse.read ?: throw FeedInvalidException()) == 1,
                isPaid = (messageResponse.paid ?: throw FeedInvalidException()) == 1,
                messageRate = messageResponse.messageRate,
                folderType = getFolderType(messageResponse.folder ?: throw FeedInvalidException()),
                messageId = messageResponse.messageId ?: throw FeedInvalidException(),
                type = getType(messageResponse.messageType ?: throw FeedInvalidException()),
                targetId = messageResponse.targetId ?: throw FeedInvalidException(),
                senderId = messageResponse.senderId ?: throw FeedInvalidException(),
                partnerId = messageResponse.partnerId ?: throw FeedInvalidException(),
                title = messageResponse.run { getMessageTitle(getFolderType(folder ?: throw FeedInvalidException()), this) } ?: throw FeedInvalidException(),
                body = messageResponse.content ?: "",
                date = messageResponse.sentOn?.unixToLocalDateTime() ?: throw FeedInvalidException(),
                isCollab = messageResponse.collab == true,
                collabId = messageResponse.collabId ?: 0
        )
    }

    /**
     * Returning null instead of throwing lets toMessage decide how a missing name is handled.
     */
    private fun getMessageTitle(folderType: MessageFolderType, messageResponse: InboxResponse.MessageResponse): String? {
        return when (folderType) {
            MessageFolderType.INBOX -> messageResponse.senderName
            MessageFolderType.OUTBOX -> messageResponse.fromName
        }
    }

    /**
     * Unlike toMessage, a missing messageType maps to UNKNOWN through -1 rather than throwing. The
     * title is always senderName whatever the folder, and targetId comes from recipientId.
     */
    @Throws(FeedInvalidException::class)
    fun toMessageThread(
            messageResponse: MessageThreadResponse.MessageResponse,
            profileResponse: MessageThreadResponse.Profile?
    ): MessageThread {
        return MessageThread(
                isPaid = (messageResponse.paid ?: throw FeedInvalidException()) == 1,
                messageRate = messageResponse.messageRate,
                type = getType(messageResponse.messageType ?: -1),
                folderType = getFolderType(messageResponse.folder ?: throw FeedInvalidException()),
                id = messageResponse.messageId ?: throw FeedInvalidException(),
                targetId = messageResponse.recipientId ?: throw FeedInvalidException(),
                partnerId = messageResponse.partnerId ?: throw FeedInvalidException(),
                title = messageResponse.senderName ?: throw FeedInvalidException(),
                body = getMessageContent(messageResponse),
                date = messageResponse.sentOn?.unixToLocalDateTime() ?: throw FeedInvalidException(),
                collabRequest = toCollabRequest(messageResponse.collabRequest, profileResponse),
                attachments = getAttachments(messageResponse.attachments)
        )
    }

    /**
     * The request here is non-null, so toCollabRequest always builds a CollabRequest, even though
     * the return type allows null.
     */
    fun toCollabRequestFromResponse(
            collabResponse: MessageThreadResponse.CollabRequest,
            profileResponse: MessageThreadResponse.Profile?
    ): CollabRequest? {
        return toCollabRequest(collabResponse, profileResponse)
    }

    /**
     * The message is rejected only when its content is null or blank after trimming and it has no
     * attachments. Content is returned untrimmed, so "  " with one attachment yields "  ".
     */
    @Throws(FeedInvalidException::class)
    private fun getMessageContent(
            messageResponse: MessageThreadResponse.MessageResponse
    ): String {
        val isAttachmentsEmpty = messageResponse.attachments.isNullOrEmpty()
        if (messageResponse.content?.trim().isNullOrEmpty() && isAttachmentsEmpty) {
            throw FeedInvalidException()
        }
        return messageResponse.content ?: ""
    }

    private fun getType(messageType: Int): MessageType {
        return when (messageType) {
            TYPE_COLLAB -> MessageType.COLLAB
            TYPE_TEXT -> MessageType.TEXT
            TYPE_EXTENDED -> MessageType.EXTENDED
            TYPE_MULTIMEDIA -> MessageType.MULTIMEDIA
            else -> {
                MessageType.UNKNOWN
            }
        }
    }

    private fun getFolderType(folder: String): MessageFolderType {
        return when (folder) {
            FOLDER_IN -> MessageFolderType.INBOX
            FOLDER_OUT -> MessageFolderType.OUTBOX
            else -> MessageFolderType.INBOX
        }
    }

    /**
     * A null list gives an empty list. Entries that mapAttachment rejects are removed before path
     * and thumbnail are turned into full URLs.
     */
    private fun getAttachments(apiAttachments: List<MessageThreadResponse.MessageResponse.Attachment>?): List<MessageThread.Attachment> {
        if (apiAttachments == null) {
            return emptyList()
        }
        return apiAttachments.mapNotNull { mapAttachment(it) }
                .map {
                    it.copy(
                            path = ApiUrlMapper.toFullUrl(it.path),
                            thumbnail = ApiUrlMapper.toFullUrl(it.thumbnail)
                    )
                }
    }

    /**
     * Returns null, dropping the attachment, when contentType, path, thumbnail, createdOn or
     * extension is missing. An unrecognised contentType is still kept as UNKNOWN. contentRef
     * defaults to 0, fileAvailable defaults to true, and isDeleted holds only for 1.
     */
    private fun mapAttachment(apiAttachment: MessageThreadResponse.MessageResponse.Attachment): MessageThread.Attachment? {
        return MessageThread.Attachment(
                contentReference = apiAttachment.contentRef ?: 0,
                fileAvailable = apiAttachment.fileAvailable ?: true,
                type = apiAttachment.contentType?.let { getAttachmentType(it) } ?: return null,
                path = apiAttachment.path ?: return null,
                thumbnail = apiAttachment.thumbnail ?: return null,
                createdOn = apiAttachment.createdOn?.unixToLocalDateTime() ?: return null,
                isDeleted = apiAttachment.isDeleted == 1,
                extension = apiAttachment.extension ?: return null
        )
    }

    /**
     * Public because callers outside the mapper can reuse the same code table.
     */
    fun getAttachmentType(typeId: Int): MessageMediaType {
        return when (typeId) {
            MEDIA_TYPE_PHOTO -> MessageMediaType.PHOTO
            MEDIA_TYPE_VIDEO -> MessageMediaType.VIDEO
            MEDIA_TYPE_GIF -> MessageMediaType.GIF
            else -> MessageMediaType.UNKNOWN
        }
    }

    /**
     * Broadcasts are always unpaid outbox messages with targetId 0, an empty title and no collab
     * request. Unlike thread messages, a missing messageType throws here.
     */
    @Throws(FeedInvalidException::class)
    fun mapFromBroadcast(messageResponse: BroadcastResponse.Data): MessageThread {
        return MessageThread(
                isPaid = false,
                messageRate = messageResponse.messageRate,
                type = getType(messageResponse.messageType ?: throw FeedInvalidException()),
                folderType = MessageFolderType.OUTBOX,
                id = messageResponse.messageId ?: throw FeedInvalidException(),
                targetId = 0,
                // broadcasts always use this fixed partner id
                partnerId = 1005L,
                title = "",
                body = getMessageContent(messageResponse),
                date = messageResponse.sentOn?.unixToLocalDateTime() ?: throw FeedInvalidException(),
                collabRequest = null,
                attachments = getAttachments(messageResponse.attachments)
        )
    }

    /**
     * Applies the same rule as the thread overload: throw only when the content is blank and there
     * are no attachments, otherwise return the raw content.
     */
    @Throws(FeedInvalidException::class)
    private fun getMessageContent(
            messageResponse: BroadcastResponse.Data
    ): String {
        val isAttachmentsEmpty = messageResponse.attachments.isNullOrEmpty()
        if (messageResponse.content?.trim().isNullOrEmpty() && isAttachmentsEmpty) {
            throw FeedInvalidException()
        }
        return messageResponse.content ?: ""
    }

    /**
     * A null request gives null. Missing ids become 0 and missing strings become "". Missing dates
     * stay null, and present ones are converted with toApiDate. A missing statusId is passed to
     * CollabRequestMapper as -1.
     */
    fun toCollabRequest(
            collabRequestResponse: MessageThreadResponse.CollabRequest?,
            profileResponse: MessageThreadResponse.Profile?
    ): CollabRequest? {
        return collabRequestResponse?.let {
            CollabRequest(
                    id = it.id ?: 0,
                    referenceId = it.refId ?: "",
                    operatorId = it.operatorId ?: 0,
                    partnerId = it.partnerId ?: 0,
                    memberId = it.memberId ?: 0,
                    socnetCustomerId = it.socnetCustomerId ?: 0,
                    message = it.message ?: "",
                    createdOn = it.createdOn?.toApiDate(),
                    acceptedOn = it.acceptedOn?.toApiDate(),
                    paidOn = it.paidOn?.toApiDate(),
                    finishedOn = it.finishedOn?.toApiDate(),
                    status = CollabRequestMapper.map(it.statusId ?: -1),
                    profile = toProfile(profileResponse)
            )
        }
    }

    /**
     * A null profile gives null, but details are read without a null check. companyVerified is
     * true only for 1, and isBrand only for an explicit true.
     */
    private fun toProfile(profileResponse: MessageThreadResponse.Profile?): CollabRequest.Profile? {
        return profileResponse?.let {
            CollabRequest.Profile(
                    profileName = it.details.profileName,
                    country = it.details.country,
                    companyName = it.details.companyName,
                    companyVerified = it.details.companyVerified == 1,
                    website = it.details.website,
                    socialNetwork = it.details.socialNetwork,
                    isBrand = it.details.isBrand == true
            )
        }
    }

    /**
     * The final flag is true only when upload is present and its final field is true. A missing
     * upload leaves the filename and mime type null, and the last constructor argument is always
     * null.
     */
    fun mapChunkResponse(response: UploadChunkResponse): UploadedChunk =
            UploadedChunk(
                    response.uuid,
                    response.upload?.final == true,
                    response.upload?.finalFilename,
                    response.upload?.mimeType,
                    null
            )
}
