/*
 * Sets a post's pinned state by forwarding the id and the Int flag to PostsModel.pinPost, and
 * returns its result unchanged.
 */
package com.midetec.posts.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.posts.domain.model.PostsModel
import javax.inject.Inject

class PinPost @Inject constructor(private val postsModel: PostsModel) {

    operator fun invoke(postId: Long, pinned: Int): Result<ApiError, Unit> {
        return postsModel.pinPost(postId, pinned)
    }

}
