package com.midetec.posts

import com.midetec.posts.domain.model.Post

/**
 * Sealed, so a when over PostItem must handle both the title and media kinds, with no else branch.
 */
sealed class PostItem {
    /**
     * Post header item with post and subscriber totals, price and attached media
     * */
    data class PostTitleItem(
        val totalPosts: Int,
        val subscribers: Int,
        val price: Double,
        val mediaAttachedPath: String?,
    ) : PostItem()

    /**
     * Represent a post media item with profile name and description
     * */
    data class PostMediaItem(
        val id: Long,
        val profileName: String,
        val postMessage: String,
        val date: String,
        val mediaItems: List<Post.MediaItem>,
    ) : PostItem()
}
