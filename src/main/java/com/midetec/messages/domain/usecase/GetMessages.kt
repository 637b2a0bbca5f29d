/*
 * Loads one inbox page from MessagesModel by page number and size. GetPagedMessages builds on this
 * to turn the returned Inbox into display rows.
 */
package com.midetec.messages.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.messages.domain.model.Inbox
import com.midetec.messages.domain.model.MessagesError
import com.midetec.messages.domain.model.MessagesModel
import javax.inject.Inject

class GetMessages @Inject constructor(
    private val messagesModel: MessagesModel
) {
    operator fun invoke(page: Int, limit: Int): Result<MessagesError, Inbox> {
        return messagesModel.getMessages(page, limit)
    }
}
