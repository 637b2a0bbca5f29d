/*
 * Loads one page of the conversation for a target and partner pair from MessagesModel, logging
 * page and limit through LogUtils.logError on each call.
 */
package com.midetec.messages.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.messages.domain.model.InboxThread
import com.midetec.messages.domain.model.MessagesError
import com.midetec.messages.domain.model.MessagesModel
import javax.inject.Inject

class GetMessagesThread @Inject constructor(
    private val messagesModel: MessagesModel
) {
    /**
     * Arguments go in the order target, partner, page, limit, which matches getMessagingThread.
     * The model's Result passes through unchanged.
     */
    operator fun invoke(targetId: Long, partnerId: Long, page: Int, limit: Int): Result<MessagesError, InboxThread> {
        LogUtils.logError("GetMessagesThread", "invoke $page limit $limit")
        return messagesModel.getMessagingThread(targetId, partnerId, page, limit)
    }

    sealed class Error {
        object Unknown : Error()
    }
}
