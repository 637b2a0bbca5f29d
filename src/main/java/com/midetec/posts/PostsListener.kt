/*
 * Callbacks a post list raises for per-post actions, plus a query that builds the post menu from
 * the post's pinned and free flags.
 */
package com.midetec.posts

interface PostsListener {
    fun onPostPin(postId: Long)
    fun onPostUnpin(postId: Long)
    fun onPostEdit(postItem: PagedPostItem)
    fun onPostShare(postItem: PagedPostItem)
    fun onPostTwitterShare(postItem: PagedPostItem)
    fun onPostSelected(postItem: PagedPostItem)
    fun onMakePublic(postId: Long)
    fun onMakePrivate(postId: Long)
    fun onDeletePost(postId: Long)
    fun getConfigurationFor(isPinned: Boolean, isFree: Boolean): PostMenuConfiguration
}
