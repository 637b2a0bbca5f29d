/*
 * Turns a page of posts from GetPosts into PagedPostItem rows for a list of the given type. On
 * success each post is mapped in order: its date is formatted with the default date pattern, and
 * the list type and the ID-verified flag are copied onto it. On failure the PostsError is passed
 * on unchanged.
 */
package com.midetec.posts.domain.usecase

import com.midetec.common.date.DateFormatHelper
import com.midetec.common.kotlin.Result
import com.midetec.posts.PagedPostItem
import com.midetec.posts.PostListType
import com.midetec.posts.domain.IDVerifiedHelper
import com.midetec.posts.domain.model.PostsError
import javax.inject.Inject

class GetPagedPosts @Inject constructor(private val getPosts: GetPosts) {

    operator fun invoke(type: PostListType, page: Int, limit: Int): Result<PostsError, List<PagedPostItem>> {
        return when (val posts = getPosts(type, page, limit)) {
            is Result.Success -> Result.Success(posts.value.posts.map {
                // A null dateTime becomes an empty string instead of a formatted date.
                val formattedDate = if (it.dateTime != null) {
                    DateFormatHelper.format(it.dateTime, DateFormatHelper.Pattern.DefaultDate)
                } else {
                    ""
                }
                // IDVerifiedHelper.isIdVerified is read while mapping, not taken from the post
                // itself.
                PagedPostItem(
                    it.id,
                    it.profileName,
                    it.text,
                    formattedDate,
                    it.scheduledOn,
                    type,
                    it.reactions,
                    it.isFree,
                    it.isPinned,
                    IDVerifiedHelper.isIdVerified,
                    it.tweetText,
                    it.postUrl,
                    it.mediaItems
                )
            })
            is Result.Failure -> Result.Failure(posts.error)
        }
    }
}
