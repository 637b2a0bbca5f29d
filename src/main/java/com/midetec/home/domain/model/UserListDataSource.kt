/*
 * Pages either the user's followers or their active subscribers, chosen by UserListType, into
 * UserListItem rows for the paging library, 30 per page, with numeric page keys starting at 1.
 * Each load reports loading to PagedItemsLoadingObserver and calls the matching use case.
 * handleFollowers or handleSubscribers turns that result into one common Result type. handleUsers
 * passes the rows to the paging callback and reports done or error.
 */
package com.midetec.home.domain.model

import androidx.paging.PageKeyedDataSource
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.home.SubscribersType
import com.midetec.home.UserListType
import com.midetec.home.renderer.UserListItem
import com.midetec.posts.PagedItemsLoadingObserver
import com.midetec.user.domain.model.UserFollowers
import com.midetec.user.domain.model.UserFollowersError
import com.midetec.user.domain.model.UserSubscribers
import com.midetec.user.domain.model.UserSubscribersError
import com.midetec.user.domain.usecase.GetUserFollowers
import com.midetec.user.domain.usecase.GetUserSubscribers

class UserListDataSource(
    private val getUserSubscribers: GetUserSubscribers,
    private val getUserFollowers: GetUserFollowers,
    private val userListType: UserListType,
    private val pagedItemsLoadingObserver: PagedItemsLoadingObserver
) : PageKeyedDataSource<Int, UserListItem>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, UserListItem>
    ) {
        LogUtils.logError(TAG, "loadInitial")
        pagedItemsLoadingObserver.onLoading()
        // The when is used as an expression: both branches yield Result<Unit, List<UserListItem>>,
        // so a single handleUsers call serves either list. The subscriber list is always fetched
        // as ACTIVE.
        when (userListType) {
            UserListType.FOLLOWER -> {
                getUserFollowers.invoke(1, LIMIT_PER_PAGE).handleFollowers(1)
            }
            UserListType.SUBSCRIBER -> {
                getUserSubscribers.invoke(SubscribersType.ACTIVE, 1, LIMIT_PER_PAGE).handleSubscribers(1)
            }
        }.handleUsers(1) { users ->
            callback.onResult(users, null, 1 + 1)
        }
    }

    /**
     * Only logs, because loadInitial passes a null previous key and so no earlier page is
     * requested.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, UserListItem>) {
        val page = params.key
        LogUtils.logError(TAG, "loadBefore $page")
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, UserListItem>) {
        val nextPage = params.key
        LogUtils.logError(TAG, "loadAfter $nextPage")
        pagedItemsLoadingObserver.onLoading()
        // Uses the same branching as loadInitial, for the key the previous load returned; the next
        // key is nextPage + 1.
        when (userListType) {
            UserListType.FOLLOWER -> {
                getUserFollowers.invoke(nextPage, LIMIT_PER_PAGE).handleFollowers(nextPage)
            }
            UserListType.SUBSCRIBER -> {
                getUserSubscribers.invoke(SubscribersType.ACTIVE, nextPage, LIMIT_PER_PAGE).handleSubscribers(nextPage)
            }
        }.handleUsers(nextPage) { users ->
            callback.onResult(users, nextPage + 1)
        }
    }

    /**
     * A page past the last one gives an empty list. Followers use their id, while subscribers
     * below use memberId.
     */
    private fun Result<UserFollowersError, UserFollowers>.handleFollowers(page: Int): Result<Unit, List<UserListItem>> {
        return when (this) {
            is Result.Success -> {
                if (page > getTotalPages(value.count)) {
                    Result.Success(emptyList())
                } else {
                    Result.Success(value.list.map { UserListItem(it.id, it.profileName, UserListType.FOLLOWER, true) })
                }
            }
            is Result.Failure -> Result.Failure(Unit)
        }
    }

    /**
     * No total count is reported here, and a page past the computed total yields an empty list.
     */
    private fun Result<UserSubscribersError, UserSubscribers>.handleSubscribers(page: Int): Result<Unit, List<UserListItem>> {
        return when (this) {
            is Result.Success -> {
                val totalPages = getTotalPages(value.count)
                LogUtils.logError(TAG, "totalPages: $totalPages " + "current $page")
                if (page > getTotalPages(value.count)) {
                    Result.Success(emptyList())
                } else {
                    Result.Success(value.list.map { UserListItem(it.memberId, it.profileName, UserListType.SUBSCRIBER, true) })
                }
            }
            is Result.Failure -> Result.Failure(Unit)
        }
    }

    /**
     * Rows reach the callback before onDone(page). On failure the callback is skipped and
     * onError(null) is sent.
     */
    private fun Result<Unit, List<UserListItem>>.handleUsers(
        page: Int,
        callback: (List<UserListItem>) -> Unit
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
     * Zero items count as one page; otherwise this is integer division plus one, so 45 items give
     * 2 pages and 29 give 1.
     */
    private fun getTotalPages(itemsCount: Int): Int {
        if (itemsCount == 0)
            return 1

        return itemsCount / LIMIT_PER_PAGE + 1
    }

    companion object {
        const val LIMIT_PER_PAGE = 30

        private const val TAG = "UserListDataSource"
    }
}
