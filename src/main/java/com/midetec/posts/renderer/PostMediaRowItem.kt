/*
 * Pairs a required primary media entry with an optional secondary one, each holding type, links
 * and processing statuses.
 */
package com.midetec.posts.renderer

import com.midetec.posts.domain.model.Post

data class PostMediaRowItem(
    val primary: Item,
    val secondary: Item? = null,
) {
    data class Item(
        val type: Post.MediaItem.Type,
        val thumbnail: String,
        val url: String,
        val conversionStatus: Post.ConversionStatus,
        val moderationStatus: Post.ModerationStatus,
    )
}
