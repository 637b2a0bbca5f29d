/*
 * Deletes one message by id through MessagesModel. The model's Result is returned unchanged, with
 * ApiError as the failure type.
 */
package com.midetec.messages.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.messages.domain.model.MessagesModel
import javax.inject.Inject

class DeleteMessage @Inject constructor(
    private val messagesModel: MessagesModel
) {
    operator fun invoke(messageId: Long): Result<ApiError, Unit> {
        return messagesModel.deleteMessage(messageId)
    }
}
