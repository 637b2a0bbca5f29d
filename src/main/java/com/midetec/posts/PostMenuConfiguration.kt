/*
 * Holds a post's pinned and public flags together as one immutable value.
 */
package com.midetec.posts

data class PostMenuConfiguration(
    val isPinned: Boolean,
    val isPublic: Boolean,
)
