/*
 * Failure type for loading posts; Unknown is its only case.
 */
package com.midetec.posts.domain.model

sealed class PostsError {
	object Unknown: PostsError()
}
