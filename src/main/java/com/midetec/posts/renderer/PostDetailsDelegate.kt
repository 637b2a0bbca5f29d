/*
 * Gives renderers read access to the current user's post data.
 */
package com.midetec.posts.renderer

import com.midetec.posts.PostUserData

interface PostDetailsDelegate {
    val userData : PostUserData?
}
