/*
 * Deletes a post by passing its id straight to PostsModel.deletePost and returning that ApiError
 * or Unit result unchanged.
 */
package com.midetec.posts.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.posts.domain.model.PostsModel
import javax.inject.Inject

class DeletePost @Inject constructor(private val postsModel: PostsModel) {

    operator fun invoke(postId: Long): Result<ApiError, Unit> {
        return postsModel.deletePost(postId)
    }

}
