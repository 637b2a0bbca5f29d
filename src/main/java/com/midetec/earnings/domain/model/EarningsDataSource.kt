/*
 * Serves pages of earnings items to the Android Paging library, fetching 30 items at a time
 * through GetPagedEarnings with one fixed Configuration. loadInitial asks for page 1 and hands
 * back 2 as the next key. loadAfter asks for whatever key it is given and hands back that key plus
 * one, so keys are plain 1-based page numbers. Both tell the PagedItemsLoadingObserver onLoading
 * before fetching, then handlePagedResult reports onDone or onError.
 */
package com.midetec.earnings.domain.model

import androidx.paging.PageKeyedDataSource
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.earnings.EarningItems
import com.midetec.earnings.domain.usecase.GetPagedEarnings
import com.midetec.earnings.domain.usecase.GetPagedEarningsResult
import com.midetec.posts.PagedItemsLoadingObserver
import org.threeten.bp.LocalDateTime

class EarningsDataSource(
    private val configuration: Configuration,
    private val getPagedEarnings: GetPagedEarnings,
    private val pagedItemsLoadingObserver: PagedItemsLoadingObserver
) : PageKeyedDataSource<Int, EarningItems>() {

    companion object {
        private const val TAG = "EarningsDataSource"
        /**
         * Page numbers are 1-based, so the first request always asks for page 1.
         */
        const val STARTING_PAGE = 1
    }

    /**
     * Query bounds shared by every page request; they are fixed for this source's life, so a new
     * range needs a new source.
     */
    data class Configuration(
        val startDate: LocalDateTime,
        val endDate: LocalDateTime,
        val dateRange: Earning.DateRange,
        val serviceId: String,
        val account: Payment.Account
    )

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, EarningItems>
    ) {
        LogUtils.logError(TAG, "loadInitial")
        val page = STARTING_PAGE
        pagedItemsLoadingObserver.onLoading()
        /**
         * The use case returns its Result directly, so this call blocks the paging load until the
         * fetch finishes.
         */
        val result = getPagedEarnings(configuration, page, 30)
        /**
         * A null previous key means nothing is ever requested before the first page.
         */
        handlePagedResult(result, page) { callback.onResult(it, null, STARTING_PAGE + 1) }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, EarningItems>
    ) {
        val page = params.key
        LogUtils.logError(TAG, "loadAfter $page")
        pagedItemsLoadingObserver.onLoading()
        val result = getPagedEarnings(configuration, page, 30)
        LogUtils.logError(TAG, "loadAfter $page DONE")

        // For example, key 3 loads page 3 and passes 4 to the next loadAfter.
        handlePagedResult(result, page) { callback.onResult(it, page + 1) }
    }

    /**
     * No callback is invoked here, so paging only moves forward.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, EarningItems>
    ) {
        val page = params.key
        LogUtils.logError(TAG, "loadBefore $page")
    }


    /**
     * On success it passes the items to the paging callback before onDone; on failure it skips the
     * callback and reports onError with a null reason.
     */
    private fun handlePagedResult(
        result: Result<GetEarningsError, GetPagedEarningsResult>,
        page: Int,
        callback: (list: List<EarningItems>) -> Unit
    ) {
        LogUtils.logError(TAG, "handlePagedResult result: $result")
        when (result) {
            is Result.Success -> {
                val earnings = result.value.items
                callback(earnings)
                pagedItemsLoadingObserver.onDone(page)
            }
            is Result.Failure -> {
                val failureReason = null
                pagedItemsLoadingObserver.onError(failureReason)
            }
        }
    }
}
