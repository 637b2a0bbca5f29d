/*
 * Groups a post's media items into rows of at most two. Each item's type, thumbnail, url,
 * conversion status and moderation status are copied into a row item. mapItems walks the list once
 * and holds the row in progress in postMediaRowItem: each even index starts a row, and each odd
 * index fills that row's secondary slot and emits it. An empty list gives an empty result.
 */
package com.midetec.posts.renderer

import com.midetec.posts.domain.model.Post

object PostMediaItemMapper {

    const val PROCESSING_KEY = "processing"

    fun mapItems(mediaItems: List<Post.MediaItem>): List<PostMediaRowItem> {
        val postMediaRowItems = mutableListOf<PostMediaRowItem>()

        var postMediaRowItem: PostMediaRowItem? = null
        // This is -1 for an empty list, which no index matches.
        val lastItemIndex = mediaItems.size - 1

        // Media items are paired two per row; an odd trailing item gets a row of its own
        mediaItems.forEachIndexed { index, mediaItem ->
            when (index % 2 == 0) {
                true -> {
                    val item = PostMediaRowItem.Item(
                        mediaItem.type,
                        mediaItem.thumbnail,
                        mediaItem.url,
                        mediaItem.conversionStatus,
                        mediaItem.moderationStatus
                    )

                    val rowItem = PostMediaRowItem(item)
                    postMediaRowItem = rowItem

                    // Example with 3 items: index 0 starts a row, index 1 completes it and emits
                    // it, and index 2 equals lastItemIndex, so its row is emitted alone. That
                    // gives two rows.
                    if (index == lastItemIndex) {
                        postMediaRowItems += rowItem
                    }
                }
                else -> {
                    // The even index just before always set postMediaRowItem, so the safe call
                    // never yields null here and the !! below holds. copy keeps the primary item
                    // and adds the secondary one.
                    postMediaRowItem = postMediaRowItem?.copy(
                        secondary = PostMediaRowItem.Item(
                            mediaItem.type,
                            mediaItem.thumbnail,
                            mediaItem.url,
                            mediaItem.conversionStatus,
                            mediaItem.moderationStatus
                        )
                    )
                    postMediaRowItems += postMediaRowItem!!
                }
            }
        }

        return postMediaRowItems
    }

    private fun isInProcessingState(mediaItem: Post.MediaItem) =
        mediaItem.thumbnail.contains(PROCESSING_KEY) || mediaItem.url.contains(PROCESSING_KEY)
}
