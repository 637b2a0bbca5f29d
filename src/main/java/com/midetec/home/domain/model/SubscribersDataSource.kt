/*
 * Pages one SubscribersType of a user's subscribers into SubscriberItem rows for the paging
 * library, 30 per page, with page numbers as keys starting at 1. Each load reports loading to
 * PagedItemsLoadingObserver and takes a Result straight from GetUserSubscribers. handleSubscribers
 * converts that Result and reports the total count to SubscribersTotalCountObserver. handleUsers
 * then hands the rows to the paging callback and reports done or error.
 */
package com.midetec.home.domain.model

import androidx.paging.PageKeyedDataSource
import com.midetec.common.date.DateFormatHelper
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.common.util.NumberFormatHelper
import com.midetec.home.SubscribersType
import com.midetec.home.renderer.SubscriberItem
import com.midetec.posts.PagedItemsLoadingObserver
import com.midetec.user.domain.model.UserSubscribers
import com.midetec.user.domain.model.UserSubscribersError
import com.midetec.user.domain.usecase.GetUserSubscribers

class SubscribersDataSource(
    private val getUserSubscribers: GetUserSubscribers,
    private val subscriberType: SubscribersType,
    private val pagedItemsLoadingObserver: PagedItemsLoadingObserver,
    private val subscribersTotalCountObserver: SubscribersTotalCountObserver
) : PageKeyedDataSource<Int, SubscriberItem>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SubscriberItem>
    ) {
        LogUtils.logError(TAG, "loadInitial")
        pagedItemsLoadingObserver.onLoading()
        // The requested size in params is ignored and page 1 is fetched. The previous key is null,
        // so nothing is requested before this page, and the next key is 2.
        getUserSubscribers.invoke(subscriberType, 1, LIMIT_PER_PAGE).handleSubscribers(1)
            .handleUsers(1) { users ->
                callback.onResult(users, null, 1 + 1)
            }
    }

    /**
     * Only logs the key and returns no items, since loadInitial's null previous key means no
     * earlier page is requested.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SubscriberItem>) {
        val page = params.key
        LogUtils.logError(TAG, "loadBefore $page")
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SubscriberItem>) {
        val nextPage = params.key
        LogUtils.logError(TAG, "loadAfter $nextPage")
        pagedItemsLoadingObserver.onLoading()
        // Fetches the page named by the previous load's next key and passes nextPage + 1 on, so
        // key 3 loads page 3 and yields next key 4.
        getUserSubscribers.invoke(subscriberType, nextPage, LIMIT_PER_PAGE)
            .handleSubscribers(nextPage).handleUsers(nextPage) { users ->
                callback.onResult(users, nextPage + 1)
            }
    }

    /**
     * Maps a successful response to display rows and any failure to Failure(Unit). The total count
     * goes to the observer before the page check, so it is reported even for a page past the end,
     * which yields an empty list.
     */
    private fun Result<UserSubscribersError, UserSubscribers>.handleSubscribers(page: Int): Result<Unit, List<SubscriberItem>> {
        return when (this) {
            is Result.Success -> {
                val totalPages = getTotalPages(this.value.count)
                LogUtils.logError(TAG, "totalPages: $totalPages " + "current $page")
                subscribersTotalCountObserver.onCount(value.count)

                if (page > getTotalPages(value.count)) {
                    Result.Success(emptyList())
                } else {
                    Result.Success(value.list.map {
                        val startDate = if (it.startDate != null) {
                            DateFormatHelper.format(it.startDate, DateFormatHelper.Pattern.DefaultDate)
                        } else {
                            "-"
                        }
                        val endDate = if (it.endDate != null) {
                            DateFormatHelper.format(it.endDate, DateFormatHelper.Pattern.DefaultDate)
                        } else {
                            "-"
                        }

                        // A currency symbol goes before the formatted price and takes precedence
                        // over a currency code, which goes after it. Without a price, or with
                        // neither symbol nor code, the text is "-".
                        val price = if (it.currencySymbol != null && it.price != null) {
                            it.currencySymbol + NumberFormatHelper.priceNumberFormatted(it.price)
                        } else if (it.currencyCode != null && it.price != null) {
                            NumberFormatHelper.priceNumberFormatted(it.price) + it.currencyCode
                        } else {
                            "-"
                        }

                        SubscriberItem(it.id.toString(), it.memberId, it.profileName, startDate, endDate, it.isRecurring, price, subscriberType)
                    })
                }
            }
            is Result.Failure -> Result.Failure(Unit)
        }
    }

    /**
     * On success the rows reach the paging callback before onDone(page). On failure the callback
     * is not called and the observer gets onError(null).
     */
    private fun Result<Unit, List<SubscriberItem>>.handleUsers(
        page: Int,
        callback: (List<SubscriberItem>) -> Unit
    ) {
        when (this) {
            is Result.Success -> {
                callback(this.value)
                pagedItemsLoadingObserver.onDone(page)
            }
            is Result.Failure -> pagedItemsLoadingObserver.onError(null)
        }
    }

    /**
     * Zero items still count as one page; otherwise this is integer division plus one, so 45 items
     * give 45 / 30 + 1 = 2 pages.
     */
    private fun getTotalPages(itemsCount: Int): Int {
        if (itemsCount == 0)
            return 1

        return itemsCount / LIMIT_PER_PAGE + 1
    }

    companion object {
        const val LIMIT_PER_PAGE = 30

        private const val TAG = "SubscribersDataSource"
    }
}
