/*
 * Holds the fields of a post to send, with the pinned and free flags held as Ints.
 */
package com.midetec.posts.domain.model

data class SendPostParams(
    val post_id: Long?,
    val comment: String,
    val content_id: String?,
    val is_pinned: Int,
    val is_free: Int,
    val publish_on: String?,
)
