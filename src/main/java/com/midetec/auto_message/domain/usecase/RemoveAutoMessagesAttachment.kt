/*
 * Removes one auto-message attachment by its Long content id, delegating to AutoMessagesModel and
 * returning the Result<ApiError, Unit> it gives.
 */
package com.midetec.auto_message.domain.usecase

import com.midetec.auto_message.domain.model.AutoMessagesModel
import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import javax.inject.Inject

class RemoveAutoMessagesAttachment @Inject constructor(
    private val model: AutoMessagesModel
) {

    operator fun invoke(contentId: Long): Result<ApiError, Unit> =
        model.removeAutoMessageAttachment(contentId)
}
