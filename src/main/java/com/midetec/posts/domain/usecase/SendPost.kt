/*
 * Creates a new post by calling PostsModel.sendPost with a null post id, the text, the flags, the
 * optional schedule date and the attachment ids, and returns its result.
 */
package com.midetec.posts.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.posts.data.api.SendPostError
import com.midetec.posts.domain.model.PostCreatedResponse
import com.midetec.posts.domain.model.PostsModel
import javax.inject.Inject

class SendPost @Inject constructor(private val postsModel: PostsModel) {

    operator fun invoke(
        text: String,
        isPinned: Boolean,
        isFree: Boolean,
        scheduleDate: String?,
        attachments: List<Long>,
    ): Result<SendPostError, PostCreatedResponse> {
        // The null id marks this as a new post; UpdatePost passes a real id to the same call.
        return postsModel.sendPost(null, text, isPinned, isFree, scheduleDate, attachments)
    }

}
