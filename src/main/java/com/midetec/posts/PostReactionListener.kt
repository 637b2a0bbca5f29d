/*
 * Callback that receives the reaction whose comment action the user clicked.
 */
package com.midetec.posts

interface PostReactionListener {

    fun onCommentClicked(reaction: PostDetailsItem.Reaction)

}
