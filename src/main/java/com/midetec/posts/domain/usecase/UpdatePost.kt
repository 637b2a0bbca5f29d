/*
 * Edits an existing post by calling PostsModel.sendPost with the given post id and the full set of
 * text, flags, schedule date and attachment ids. It logs the attachment list as JSON before
 * sending and returns the SendPostError or PostCreatedResponse result unchanged.
 */
package com.midetec.posts.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.posts.data.api.SendPostError
import com.midetec.posts.domain.model.PostCreatedResponse
import com.midetec.posts.domain.model.PostsModel
import javax.inject.Inject

class UpdatePost @Inject constructor(private val postsModel: PostsModel) {

    operator fun invoke(
        postId: Long,
        text: String,
        isPinned: Boolean,
        isFree: Boolean,
        scheduleDate: String?,
        attachments: List<Long>,
    ): Result<SendPostError, PostCreatedResponse> {
        // This logs at error level even on a normal call.
        LogUtils.logError("UpdatePost", "Attachments: ${attachments.toJson()}")
        return postsModel.sendPost(postId, text, isPinned, isFree, scheduleDate, attachments)
    }

}
