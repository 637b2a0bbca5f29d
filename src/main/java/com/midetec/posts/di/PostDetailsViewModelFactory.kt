/*
 * Creates PostDetailsViewModel for ViewModelProvider. It passes the coroutine context, the user
 * account lookup and the post detail, comment and like queries, along with the pin, make-public,
 * delete and dirty-flag use cases. All of these are injected once into the factory and shared by
 * every view model it creates.
 */
package com.midetec.posts.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.posts.PostDetailsViewModel
import com.midetec.posts.domain.usecase.DeletePost
import com.midetec.posts.domain.usecase.GetPostComments
import com.midetec.posts.domain.usecase.GetPostDetails
import com.midetec.posts.domain.usecase.GetPostLikes
import com.midetec.posts.domain.usecase.MakePostPublic
import com.midetec.posts.domain.usecase.PinPost
import com.midetec.posts.domain.usecase.SetPostsDirty
import com.midetec.user.domain.usecase.GetUserAccount
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class PostDetailsViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getUserAccount: GetUserAccount,
    private val getPostDetails: GetPostDetails,
    private val getPostComments: GetPostComments,
    private val getPostLikes: GetPostLikes,
    private val setPostsDirty: SetPostsDirty,
    private val pinPost: PinPost,
    private val makePostPublic: MakePostPublic,
    private val deletePost: DeletePost
) : ViewModelProvider.Factory  {
    /**
     * modelClass is ignored, so every call yields a PostDetailsViewModel whatever type was
     * requested. The unchecked cast means a mismatch shows up only at the caller.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments are positional and must match the PostDetailsViewModel constructor's
        // order.
        @Suppress("UNCHECKED_CAST")
        return PostDetailsViewModel(
            coroutineContext,
            getUserAccount,
            getPostDetails,
            getPostComments,
            getPostLikes,
            setPostsDirty,
            pinPost,
            makePostPublic,
            deletePost
        ) as T
    }

}
