/*
 * Fetches one page of broadcasts from MessagesModel as an InboxThread.
 */
package com.midetec.messages.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.messages.domain.model.InboxThread
import com.midetec.messages.domain.model.MessagesError
import com.midetec.messages.domain.model.MessagesModel
import javax.inject.Inject

class GetBroadcasts @Inject constructor(
    private val messagesModel: MessagesModel
) {
    operator fun invoke(page: Int, limit: Int): Result<MessagesError, InboxThread> {
        // Logs page and limit through LogUtils.logError on every call, before the request is made,
        // whatever the outcome.
        LogUtils.logError("GetBroadcasts", "invoke $page limit $limit")
        return messagesModel.getBroadcasts(page, limit)
    }
}
