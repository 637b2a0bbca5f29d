/*
 * Post id plus optional tweet text and URL returned by sendPost.
 */
package com.midetec.posts.domain.model

data class PostCreatedResponse(
	val postId: Long,
	val tweetText: String?,
	val postUrl: String?
)
