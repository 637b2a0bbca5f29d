/*
 * Turns an inbox page from GetMessages into a GetMessagesResult for the renderer. On success the
 * operator picture is carried over. Each message becomes a MessagesItem whose date is formatted by
 * DateFormatHelper with the DefaultDate pattern.
 */
package com.midetec.messages.domain.usecase

import com.midetec.common.date.DateFormatHelper
import com.midetec.common.kotlin.Result
import com.midetec.messages.domain.model.MessagesError
import com.midetec.messages.renderer.MessagesItem
import javax.inject.Inject

class GetPagedMessages @Inject constructor(
    private val getMessages: GetMessages
) {
    operator fun invoke(page: Int, limit: Int): Result<MessagesError, GetMessagesResult> {
        // A failure is rebuilt as a new Result.Failure that holds the same MessagesError. This is
        // needed because the success type changes from Inbox to GetMessagesResult.
        return when (val result = getMessages(page, limit)) {
            is Result.Success -> {
                val inbox = result.value
                // MessagesItem takes positional arguments, so the field order here must match its
                // constructor. Ids, title, body and the read and collab flags are copied
                // unchanged.
                Result.Success(
                    GetMessagesResult(
                        inbox.operatorPicture,
                        inbox.messages.map { item ->
                            MessagesItem(
                                item.messageId,
                                item.targetId,
                                item.partnerId,
                                item.title,
                                item.body,
                                DateFormatHelper.format(item.date, DateFormatHelper.Pattern.DefaultDate),
                                item.isRead,
                                item.isCollab
                            )
                        }
                    )
                )
            }
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
