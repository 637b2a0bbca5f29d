/*
 * Turns the Gson-parsed auto-message response into the domain AutoMessages model, dropping
 * anything incomplete instead of throwing. map reads only the new-subscriber slot and passes it to
 * mapMessage, which needs mapType to recognise the template flag. mapAttachments builds each
 * attachment with mapAttachment and then expands path and thumbnail into full URLs through
 * ApiUrlMapper.
 */
package com.midetec.auto_message.data.api

import com.midetec.auto_message.domain.model.AutoMessages
import com.midetec.auto_message.domain.model.AutoMessagesType
import com.midetec.common.api.ApiUrlMapper
import com.midetec.common.kotlin.toApiDate
import com.midetec.messages.data.api.MessagesApiMapper
import com.midetec.messages.domain.model.MessageMediaType
import com.midetec.messages.domain.model.MessageThread

object AutoMessagesApiMapper {
    /**
     * These strings must match the API's template_flag values exactly, because mapType compares
     * them case-sensitively.
     */
    const val NEW_FOLLOWER = "NEW_FOLLOWER"
    const val NEW_SUBSCRIBER = "NEW_SUBSCRIBER"
    const val CANCELLED_SUBSCRIPTION = "CANCELLED_SUBSCRIPTION"

    fun map(response: AutoMessagesResponse.AutoMessages): AutoMessages {
        return AutoMessages(
            newSubscriber = mapMessage(response.newSubscriber),
        )
    }

    private fun mapMessage(responseMessage: AutoMessagesResponse.Message?): AutoMessages.Message? {
        // A null message, or a missing id, operatorId or template flag, or an unrecognised flag,
        // makes the whole message null. Missing content becomes empty text, and isActive is true
        // only when active is exactly 1, so 0 or null both mean inactive.
        responseMessage ?: return null
        return AutoMessages.Message(
            id = responseMessage.messageId ?: return null,
            operatorId = responseMessage.operatorId ?: return null,
            type = mapType(responseMessage.templateFlag ?: return null) ?: return null,
            text = responseMessage.content ?: "",
            isActive = responseMessage.active == 1,
            attachments = mapAttachments(responseMessage.attachments),
        )
    }

    private fun mapType(stringType: String): AutoMessagesType? {
        return when (stringType) {
            NEW_FOLLOWER -> AutoMessagesType.NEW_FOLLOWER
            NEW_SUBSCRIBER -> AutoMessagesType.NEW_SUBSCRIBER
            CANCELLED_SUBSCRIPTION -> AutoMessagesType.CANCELLED_SUBSCRIPTION
            else -> null
        }
    }

    private fun mapAttachments(apiAttachments: List<AutoMessagesResponse.Message.Attachment>?): List<MessageThread.Attachment> {
        apiAttachments ?: return emptyList()
        // mapNotNull silently skips incomplete attachments, so three entries where one lacks an
        // extension yield two. URL expansion runs only on the attachments that survive.
        return apiAttachments.mapNotNull(::mapAttachment).map {
            it.copy(
                path = ApiUrlMapper.toFullUrl(it.path),
                thumbnail = ApiUrlMapper.toFullUrl(it.thumbnail),
            )
        }
    }


    private fun mapAttachment(apiAttachment: AutoMessagesResponse.Message.Attachment): MessageThread.Attachment? {
        // A missing contentRef defaults to 0 and a missing fileAvailable defaults to true. Content
        // type, path, thumbnail, a parseable creation date and an extension are all required, and
        // isDeleted is true only for 1.
        return MessageThread.Attachment(
            contentReference = apiAttachment.contentRef ?: 0L,
            fileAvailable = apiAttachment.fileAvailable ?: true,
            type = MessagesApiMapper.getAttachmentType(apiAttachment.contentType ?: return null),
            path = apiAttachment.path ?: return null,
            thumbnail = apiAttachment.thumbnail ?: return null,
            createdOn = apiAttachment.createdOn?.toApiDate() ?: return null,
            isDeleted = apiAttachment.isDeleted == 1,
            extension = apiAttachment.extension ?: return null,
        )
    }
}
