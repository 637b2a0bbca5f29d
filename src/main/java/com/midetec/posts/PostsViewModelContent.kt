/*
 * Holds what the posts screen shows, a title summary plus the list of posts, and a closed set of
 * Action values for navigation, sharing, editing and media-picking requests.
 */
package com.midetec.posts

import com.midetec.posts.domain.model.Post

data class PostsViewModelContent(
    val title: PostsViewModelTitle,
    val list: List<Post>
) {
    /**
     * Being sealed, Action lets a when expression cover every case; SharePost and ShareViaTwitter
     * carry identical fields, so only the subclass tells them apart.
     */
    sealed class Action {
        object OpenAddPostScreen : Action()
        data class OpenPostDetails(val pagedPostItem: PagedPostItem) : Action()
        data class SharePost(val text: String, val tweetShare: String?, val postLink: String?) : Action()
        data class ShareViaTwitter(val text: String, val tweetShare: String?, val postLink: String?) : Action()
        data class EditPost(val pagedPostItem: PagedPostItem) : Action()
        object ShowDeleteConfirmation : Action()
        object ShowUpdatedMessage : Action()
        object InitPagedList : Action()
        object AddPhotoIntent : Action()
        object AddVideoIntent : Action()
    }
}
