/*
 * Creates PostsViewModel for ViewModelProvider. It passes the coroutine context, the account
 * lookup, the paged posts query and the media-path resolver. It also passes both halves of the
 * posts dirty flag (the reader and the setter), the pin, make-public and delete use cases, and the
 * subscription-bundle check. Dagger supplies each dependency once to the factory, and every
 * created view model shares them.
 */
package com.midetec.posts.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.common.media.domain.usecase.GetPathFromUri
import com.midetec.posts.PostsViewModel
import com.midetec.posts.domain.usecase.DeletePost
import com.midetec.posts.domain.usecase.GetPagedPosts
import com.midetec.posts.domain.usecase.IsPostsDirty
import com.midetec.posts.domain.usecase.MakePostPublic
import com.midetec.posts.domain.usecase.PinPost
import com.midetec.posts.domain.usecase.SetPostsDirty
import com.midetec.profile.domain.usecase.IsSubscriptionBundleActive
import com.midetec.user.domain.usecase.GetUserAccount
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class PostsViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getUserAccount: GetUserAccount,
    private val getPagedPosts: GetPagedPosts,
    private val getPathFromUri: GetPathFromUri,
    private val isPostsDirty: IsPostsDirty,
    private val setPostsDirty: SetPostsDirty,
    private val pinPost: PinPost,
    private val makePostPublic: MakePostPublic,
    private val deletePost: DeletePost,
    private val isSubscriptionBundleActive: IsSubscriptionBundleActive
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted, so the result is always a PostsViewModel. The unchecked cast to
     * T means a wrong type fails only where the caller uses it. The arguments are positional and
     * follow the constructor's order.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PostsViewModel(
            coroutineContext,
            getUserAccount,
            getPagedPosts,
            getPathFromUri,
            isPostsDirty,
            setPostsDirty,
            pinPost,
            makePostPublic,
            deletePost,
            isSubscriptionBundleActive
        ) as T
    }
}
