/*
 * Passes each auto-message operation straight to AutoMessagesApiClient and returns that Result
 * unchanged, adding no caching or mapping.
 */
package com.midetec.auto_message.domain.model

import com.midetec.auto_message.data.api.AutoMessagesApiClient
import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import javax.inject.Inject

class AutoMessagesModel @Inject constructor(
    private val api: AutoMessagesApiClient
) {

    fun getAutoMessage(): Result<ApiError, AutoMessages>  = api.getAutoMessage()

    /**
     * The text and the list of Long attachment ids go to the API together in a single call.
     */
    fun editAutoMessage(
        message: String,
        attachments: List<Long>
    ): Result<ApiError, Unit> = api.editAutoMessage(message, attachments)

    fun activateAutoMessage(isActive: Boolean): Result<ApiError, Unit> =
        api.activateAutoMessage(isActive)

    /**
     * Each call removes exactly one attachment, identified by contentId.
     */
    fun removeAutoMessageAttachment(contentId: Long): Result<ApiError, Unit> =
        api.removeAutoMessageAttachment(contentId)

}
