/*
 * Fetches one page of raw posts for a list type from PostsModel.getPosts, passing page and limit
 * through, and returns the PostsError or Posts result untouched.
 */
package com.midetec.posts.domain.usecase

import com.midetec.common.kotlin.Result
import com.midetec.posts.PostListType
import com.midetec.posts.domain.model.Posts
import com.midetec.posts.domain.model.PostsError
import com.midetec.posts.domain.model.PostsModel
import javax.inject.Inject

class GetPosts @Inject constructor(private val postsModel: PostsModel) {

    operator fun invoke(type: PostListType, page: Int, limit: Int): Result<PostsError, Posts> {
        return postsModel.getPosts(type, page, limit)
    }

}
