/*
 * Holds a UiState stream for a posts list, and its private helpers post Loading, Loaded or Error
 * into it. Because they use postValue, they may be called from any thread. A loaded first page
 * also clears the posts' dirty flag. Its PostsListener actions do nothing, and only the menu
 * configuration query returns a value.
 */
package com.midetec.posts

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.view.UiState
import com.midetec.posts.domain.usecase.GetPagedPosts
import com.midetec.posts.domain.usecase.SetPostsDirty
import kotlin.coroutines.CoroutineContext

class PostsListViewModel(
    override val asyncContext: CoroutineContext,
    private val getPagedPosts: GetPagedPosts,
    private val setPostsDirty: SetPostsDirty
) : ViewModel(), LifecycleObserver, CoroutineExecutor, PostsListener {

    /**
     * Writes go through the mutable field; observers only see the read-only uiState.
     */
    private val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> get() = mutableUiState

    private fun onLoading() {
        mutableUiState.postValue(UiState.Loading())
    }

    /**
     * Only page 1 clears the dirty flag, so loading page 2 or later leaves it as it was.
     */
    private fun onLoaded(page: Int) {
        mutableUiState.postValue(UiState.Loaded)
        if (page == 1) {
            setPostsDirty(false)
        }
    }

    private fun onError(message: String?) {
        mutableUiState.postValue(UiState.Error(message = message))
    }

    // region [PostsListener]
    override fun onPostPin(postId: Long) {
    }

    override fun onPostUnpin(postId: Long) {
    }

    override fun onPostEdit(postItem: PagedPostItem) {
    }

    override fun onPostShare(postItem: PagedPostItem) {
    }

    override fun onPostTwitterShare(postItem: PagedPostItem) {
    }

    override fun onPostSelected(postItem: PagedPostItem) {
    }

    override fun onMakePublic(postId: Long) {
    }

    override fun onMakePrivate(postId: Long) {
    }

    override fun onDeletePost(postId: Long) {
    }

    /**
     * The result depends only on the two flags passed in.
     */
    override fun getConfigurationFor(isPinned: Boolean, isFree: Boolean): PostMenuConfiguration {
        return PostMenuConfiguration(isPinned, isFree)
    }

    // endregion

    companion object {
        /**
         * Page size of 20 items, public so other code can refer to it.
         */
        const val LIMIT_PER_PAGE = 20
        private const val TAG = "PostsListViewModel"
    }
}
