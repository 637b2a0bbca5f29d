/*
 * Supplies the Paging library with message list items, one page of 20 at a time, with pages
 * numbered from 1. Each load call first signals the loading observer, then fetches a page through
 * GetPagedMessages on the calling thread. It passes the Result to handlePagedMessages, which hands
 * the items to the paging callback and reports done or error. Only forward paging is wired up, and
 * loadBefore just logs.
 */
package com.midetec.messages.domain.model

import androidx.paging.PageKeyedDataSource
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.messages.domain.usecase.GetMessagesResult
import com.midetec.messages.domain.usecase.GetPagedMessages
import com.midetec.messages.renderer.MessagesItem
import com.midetec.posts.PagedItemsLoadingObserver

class MessagesModelDataSource(
    private val getPagedMessages: GetPagedMessages,
    private val pagedItemsLoadingObserver: PagedItemsLoadingObserver
) : PageKeyedDataSource<Int, MessagesItem>() {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, MessagesItem>) {
        LogUtils.logError(TAG, "loadInitial")

        pagedItemsLoadingObserver.onLoading.invoke()

        val result = getPagedMessages(STARTING_PAGE, 20)
        handlePagedMessages(result, STARTING_PAGE) {
            // A null previous key stops backward loads, and the next key is 2.
            callback.onResult(it, null, STARTING_PAGE + 1)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MessagesItem>) {
        val page = params.key
        LogUtils.logError(TAG, "loadAfter $page")

        pagedItemsLoadingObserver.onLoading.invoke()

        val result = getPagedMessages(page, 20)

        LogUtils.logError(TAG, "loadAfter $page DONE")

        handlePagedMessages(result, page) {
            // The next key is page + 1 whatever the list size, so loading page 3 leads to a
            // request for page 4.
            callback.onResult(it, page + 1)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, MessagesItem>) {
        val page = params.key
        LogUtils.logError(TAG, "loadBefore $page")
    }

    /**
     * Items reach the paging callback before onDone receives the page number. On Failure the
     * callback is never called and onError receives null.
     */
    private fun handlePagedMessages(result: Result<MessagesError, GetMessagesResult>, page: Int, callback: (List<MessagesItem>) -> Unit) {
        LogUtils.logError(TAG, "handlePagedMessages result: $result")

        when (result) {
            is Result.Success -> {
                callback(result.value.messages)

                pagedItemsLoadingObserver.onDone.invoke(page)
            }

            is Result.Failure -> {
                pagedItemsLoadingObserver.onError.invoke(null)
            }
        }
    }

    companion object {
        private const val TAG = "MessagesModelDataSource"

        private const val STARTING_PAGE = 1
    }

}
