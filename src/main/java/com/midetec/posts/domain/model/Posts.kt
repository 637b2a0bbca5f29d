/*
 * Wrapper around the list of posts that getPosts returns.
 */
package com.midetec.posts.domain.model

data class Posts(
	val posts: List<Post>
)
