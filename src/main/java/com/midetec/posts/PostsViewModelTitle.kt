/*
 * Groups the title figures; only mediaAttachedPath is nullable, so the others always hold values.
 */
package com.midetec.posts

data class PostsViewModelTitle(
        val totalPosts: Int,
        val subscribers: Int,
        val price: Double,
        val mediaAttachedPath: String?
)
