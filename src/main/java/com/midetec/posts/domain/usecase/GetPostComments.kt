/*
 * Loads the comments of one post by id from PostsModel.getComments, returning a PostReactionError
 * or the comment list unchanged.
 */
package com.midetec.posts.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.posts.domain.model.Comment
import com.midetec.posts.domain.model.PostReactionError
import com.midetec.posts.domain.model.PostsModel
import javax.inject.Inject

class GetPostComments @Inject constructor(private val postsModel: PostsModel) {

    operator fun invoke(postId: Long): Result<PostReactionError, List<Comment>> {
        return postsModel.getComments(postId)
    }

}
