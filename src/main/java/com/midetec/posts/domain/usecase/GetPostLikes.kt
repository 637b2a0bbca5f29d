/*
 * Loads the likes of one post by id through PostsModel.getLikes, returning a PostReactionError or
 * the list of likes unchanged.
 */
package com.midetec.posts.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.posts.domain.model.Like
import com.midetec.posts.domain.model.PostReactionError
import com.midetec.posts.domain.model.PostsModel
import javax.inject.Inject

class GetPostLikes @Inject constructor(private val postsModel: PostsModel) {

    operator fun invoke(postId: Long): Result<PostReactionError, List<Like>> {
        return postsModel.getLikes(postId)
    }

}
