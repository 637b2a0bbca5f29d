/*
 * Sends a priced message with attachment ids for a target and partner pair via
 * MessagesModel.sendMessage. It returns the model's Result, with SendMessageError on failure.
 */
package com.midetec.messages.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.messages.domain.model.MessagesModel
import com.midetec.messages.domain.model.SendMessageError
import javax.inject.Inject

class SendMessage @Inject constructor(
    private val messagesModel: MessagesModel
) {
    operator fun invoke(
        targetId: Long,
        partnerId: Long,
        message: String,
        messagePrice: Float,
        attachments: List<Long>
    ): Result<SendMessageError, Unit> {
        return messagesModel.sendMessage(targetId, partnerId, message, messagePrice, attachments)
    }
}
