/*
 * Replaces a post's text by forwarding the id and the new text to PostsModel.editPostText, and
 * returns its SendPostError or Unit result as is.
 */
package com.midetec.posts.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.posts.data.api.SendPostError
import com.midetec.posts.domain.model.PostsModel
import javax.inject.Inject

class EditPostText @Inject constructor(private val postsModel: PostsModel) {

    operator fun invoke(postId: Long, text: String): Result<SendPostError, Unit> {
        return postsModel.editPostText(postId, text)
    }

}
