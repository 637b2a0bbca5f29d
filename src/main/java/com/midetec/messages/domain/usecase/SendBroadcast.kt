/*
 * Sends one message to an audience chosen by three flags: subscribers, followers and expired. The
 * message, price and attachment ids go unchanged to MessagesModel.sendBroadcast.
 */
package com.midetec.messages.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.messages.domain.model.MessagesModel
import com.midetec.messages.domain.model.SendMessageError
import javax.inject.Inject

class SendBroadcast @Inject constructor(
    private val messagesModel: MessagesModel
) {
    operator fun invoke(
        targetSubscribers: Boolean,
        targetFollowers: Boolean,
        targetExpired: Boolean,
        message: String,
        messagePrice: Float,
        attachments: List<Long>
    ): Result<SendMessageError, Unit> {
        // The three Boolean flags are positional and share one type, so swapping them still
        // compiles. Keep their order aligned with the model.
        return messagesModel.sendBroadcast(
            targetSubscribers,
            targetFollowers,
            targetExpired,
            message,
            messagePrice,
            attachments
        )
    }
}
