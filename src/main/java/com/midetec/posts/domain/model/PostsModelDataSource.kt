/*
 * Supplies a paged list of posts of one list type by fetching numbered pages through GetPagedPosts
 * and reporting progress to a PagedItemsLoadingObserver. The initial load fetches page 1 and gives
 * page 2 as the next key. Each later load fetches the key's page and gives key plus one as the
 * next key. onLoading fires before every fetch. On success the items reach the paging callback
 * before onDone gets the page number. On failure only onError is called, with null, and the paging
 * callback is not invoked.
 */
package com.midetec.posts.domain.model

import androidx.paging.PageKeyedDataSource
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.posts.PagedItemsLoadingObserver
import com.midetec.posts.PagedPostItem
import com.midetec.posts.PostListType
import com.midetec.posts.domain.usecase.GetPagedPosts

class PostsModelDataSource(
    private val getPagedPosts: GetPagedPosts,
    private val pagedItemsLoadingObserver: PagedItemsLoadingObserver,
    private val type: PostListType
    ) : PageKeyedDataSource<Int, PagedPostItem>() {

    companion object {
        private const val TAG = "PostsModelDataSource"
        private const val PAGE_SIZE = 20
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PagedPostItem>
    ) {

        LogUtils.logError(TAG, "loadInitial $type")
        // Pages start at 1 here, and PAGE_SIZE is sent in place of params.requestedLoadSize.
        val page = 1

        pagedItemsLoadingObserver.onLoading()
        val posts = getPagedPosts.invoke(type, page, PAGE_SIZE)
        handlePagedPosts(posts, page) {
            // A null previous key means nothing can load before page 1; the next key is 2.
            callback.onResult(it, null, page + 1)
        }

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PagedPostItem>) {
        val page = params.key
        LogUtils.logError(TAG, "loadAfter $page")
        pagedItemsLoadingObserver.onLoading()
        val posts = getPagedPosts.invoke(type, page, PAGE_SIZE)
        LogUtils.logError(TAG, "loadAfter $page DONE")
        handlePagedPosts(posts, page) {
            // The next key is page + 1 whatever the returned list size, so key 3 loads page 3 and
            // sets key 4.
            callback.onResult(it, page + 1)
        }
    }

    /**
     * This only logs and never calls the callback, so no items are ever prepended.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PagedPostItem>) {
        val page = params.key
        LogUtils.logError(TAG, "loadBefore $page")
    }


    private fun handlePagedPosts(
        result: Result<PostsError, List<PagedPostItem>>,
        page: Int,
        callback: (List<PagedPostItem>) -> Unit) {
        when(result) {
            is Result.Success -> {
                callback(result.value)
                // onDone runs after the items are handed to the paging callback.
                pagedItemsLoadingObserver.onDone.invoke(page)
            }
            is Result.Failure -> {
                pagedItemsLoadingObserver.onError.invoke(null)
            }
        }
    }
}
