/*
 * Exposes a paged list of subscribers, a loading state and a total subscriber count as LiveData
 * for a view to observe. The init block builds a LivePagedListBuilder whose factory creates a
 * SubscribersDataSource on demand. It passes that source the use case, subscriberType and two
 * observers. Those observers call back into this class, which posts UiState changes and the count
 * to their LiveData. subscriberType must be set before pagedList gets an active observer, because
 * the factory reads it when it creates the data source.
 */
package com.midetec.home

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.log.LogUtils
import com.midetec.common.view.UiState
import com.midetec.home.domain.model.SubscribersDataSource
import com.midetec.home.domain.model.SubscribersTotalCountObserver
import com.midetec.home.renderer.SubscriberItem
import com.midetec.posts.PagedItemsLoadingObserver
import com.midetec.user.domain.usecase.GetUserSubscribers
import kotlin.coroutines.CoroutineContext

class SubscribersViewModel(
    override val asyncContext: CoroutineContext,
    private val getUserSubscribers: GetUserSubscribers
) : ViewModel(), LifecycleObserver, CoroutineExecutor {

    /**
     * Read only inside the factory's create(), so it can stay unset at construction time, but
     * reading it before it is assigned throws.
     */
    lateinit var subscriberType: SubscribersType

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState>
        get() = _uiState

    private val _subscribersCount = MutableLiveData<Int>()
    val subscribersCount: LiveData<Int>
        get() = _subscribersCount

    var pagedList: LiveData<PagedList<SubscriberItem>>

    init {
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setEnablePlaceholders(ENABLE_PLACEHOLDERS)
            .build()

        // The resulting LiveData creates its first data source only once it is observed, so the
        // factory's read of subscriberType waits until then.
        pagedList = initializedPagedListBuilder(pagedListConfig).build()
    }

    private fun initializedPagedListBuilder(config: PagedList.Config):
            LivePagedListBuilder<Int, SubscriberItem> {

        val pagedListLoadingObserver = PagedItemsLoadingObserver(
            ::onLoading,
            ::onLoaded,
            ::onError
        )

        val subscribersCountObserver = SubscribersTotalCountObserver(::onCountUpdated)

        val factory = object : DataSource.Factory<Int, SubscriberItem>() {
            // Each invalidation of the paged data creates a fresh data source here, and every one
            // reuses the same two observers.
            override fun create(): DataSource<Int, SubscriberItem> = run {
                LogUtils.logError(TAG, "DataSource.Factory onCreate")
                (SubscribersDataSource(
                    getUserSubscribers,
                    subscriberType,
                    pagedListLoadingObserver,
                    subscribersCountObserver
                ))
            }
        }
        return LivePagedListBuilder<Int, SubscriberItem>(factory, config)
    }

    private fun onLoading() {
        // postValue lets the data source report from background threads, and observers get the
        // value on the main thread.
        _uiState.postValue(UiState.Loading())
    }

    private fun onLoaded(pageCount: Int) {
        _uiState.postValue(UiState.Loaded)
    }

    private fun onError(message: String?) {
        _uiState.postValue(UiState.Error(message = message))
    }

    private fun onCountUpdated(count: Int) {
        _subscribersCount.postValue(count)
    }

    companion object {
        private const val PAGE_SIZE = 30
        private const val ENABLE_PLACEHOLDERS = false

        private const val TAG = "SubscribersViewModel"
    }
}
