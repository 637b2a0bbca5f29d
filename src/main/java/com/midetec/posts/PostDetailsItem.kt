/*
 * Models the rows of a post details screen as a closed set of variants: a tab header with like and
 * comment totals, a reaction row for each like or comment, and a media row carrying the post
 * itself. Because the class is sealed, a when over these variants can be exhaustive.
 */
package com.midetec.posts

import com.midetec.common.date.MideTecDate
import com.midetec.posts.domain.model.Post
import com.midetec.posts.renderer.PostDetailsTabListener
import com.midetec.posts.renderer.PostMediaRowItem

sealed class PostDetailsItem {

    data class Tabs(
            val totalLikes: Int,
            val totalComments: Int,
            val selected: PostDetailsTabListener.Tab
    ) : PostDetailsItem()

    /**
     * The isLikeReaction flag tells likes from comments, so both kinds share one row type.
     */
    data class Reaction(
            val userId: Long,
            val profileName: String,
            val text: String,
            val date: String,
            val isLikeReaction: Boolean
    ) : PostDetailsItem()

    data class Media(
            val id: Long,
            val profileName: String,
            val date: String,
            val scheduledDate: MideTecDate?,
            val type: PostListType,
            val text: String,
            val reactions: Post.Reactions,
            val isFree: Boolean,
            val isPinned: Boolean,
            val isIdVerified: Boolean,
            val tweetText: String?,
            val postUrl: String?,
            val mediaItems: List<PostMediaRowItem>
    ) : PostDetailsItem() {

        /**
         * A post counts as scheduled exactly when scheduledDate is non-null.
         */
        val isScheduled get() = scheduledDate != null

    }

}
