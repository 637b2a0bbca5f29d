/*
 * Injectable use case that accepts a collaboration by passing target id, collab id, reply message
 * and its rate straight to MessagesModel, returning the model's Result with AcceptCollabError on
 * failure.
 */
package com.midetec.messages.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.messages.domain.model.AcceptCollabError
import com.midetec.messages.domain.model.MessagesModel
import javax.inject.Inject

class AcceptCollab @Inject constructor(
    private val messagesModel: MessagesModel
) {
    operator fun invoke(
        targetId: Long,
        collabId: Long,
        message: String,
        messageRate: Float,
    ): Result<AcceptCollabError, Unit> {
        return messagesModel.acceptCollab(targetId, collabId, message, messageRate)
    }
}
