/*
 * Bundles the post details state: one media row, the selected tab, and separate comment and like
 * reaction lists, together with a sealed set of actions.
 */
package com.midetec.posts

import com.midetec.posts.renderer.PostDetailsTabListener

class PostDetailsViewModelContent(
  val media: PostDetailsItem.Media,
  val tab: PostDetailsTabListener.Tab,
  val comments: List<PostDetailsItem.Reaction>,
  val likes: List<PostDetailsItem.Reaction>
) {

  sealed class Action {
    data class EditPost(val pagedPostItem: PagedPostItem) : Action()
    /**
     * SharePost and ShareViaTwitter carry the same fields, and tweetShare and postLink may be null
     * in either.
     */
    data class SharePost(val text: String, val tweetShare: String?, val postLink: String?) : Action()
    object ShowDeleteConfirmation : Action()
    object ShowUpdatedMessage : Action()

    data class ShowMessageThread(val userId: Long, val username: String) : Action()
    data class ShareViaTwitter(val text: String, val tweetShare: String?, val postLink: String?) : Action()
  }

}
