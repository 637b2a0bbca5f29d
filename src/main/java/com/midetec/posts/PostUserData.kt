/*
 * Pairs a user's name with an image path, which may be null.
 */
package com.midetec.posts

data class PostUserData(
    val name: String,
    val imagePath: String?,
)
