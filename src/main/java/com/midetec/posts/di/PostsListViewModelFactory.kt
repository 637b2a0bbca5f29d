/*
 * Creates PostsListViewModel with the injected coroutine context, the paged posts query and the
 * dirty-flag setter. It ignores the requested class and returns the result through an unchecked
 * cast.
 */
package com.midetec.posts.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.posts.PostsListViewModel
import com.midetec.posts.domain.usecase.GetPagedPosts
import com.midetec.posts.domain.usecase.SetPostsDirty
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class PostsListViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getPagedPosts: GetPagedPosts,
    private val setPostsDirty: SetPostsDirty
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PostsListViewModel(
            coroutineContext,
            getPagedPosts,
            setPostsDirty
        ) as T
    }
}
