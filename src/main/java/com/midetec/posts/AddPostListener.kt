/*
 * Callback reporting a successfully created post by its numeric id.
 */
package com.midetec.posts

interface AddPostListener {
    fun onPostSuccess(postId: Long)
}
