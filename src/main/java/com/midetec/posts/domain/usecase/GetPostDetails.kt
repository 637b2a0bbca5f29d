/*
 * Fetches a single post by id from PostsModel.getPost and returns its PostsError or Post result
 * without any mapping.
 */
package com.midetec.posts.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.posts.domain.model.Post
import com.midetec.posts.domain.model.PostsError
import com.midetec.posts.domain.model.PostsModel
import javax.inject.Inject

class GetPostDetails @Inject constructor(private val postsModel: PostsModel) {

    operator fun invoke(postId: Long): Result<PostsError, Post> {
        return postsModel.getPost(postId)
    }

}
