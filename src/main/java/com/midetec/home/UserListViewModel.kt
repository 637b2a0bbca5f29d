/*
 * Builds a paged, observable list of user items from the follower and subscriber use cases and
 * reports load progress as UI state. The init block creates a page config and a
 * LivePagedListBuilder. That builder's data source factory makes a UserListDataSource whenever the
 * paging library asks for one. Each source reports through a PagedItemsLoadingObserver wired to
 * onLoading, onLoaded and onError, and these post to mutableUiState. userListExtras must be
 * assigned before any source is created, because create reads its type.
 */
package com.midetec.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PagedList.Config.Builder
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.log.LogUtils
import com.midetec.common.view.UiState
import com.midetec.home.domain.model.UserListDataSource
import com.midetec.home.renderer.UserListItem
import com.midetec.posts.PagedItemsLoadingObserver
import com.midetec.user.domain.usecase.GetUserFollowers
import com.midetec.user.domain.usecase.GetUserSubscribers
import kotlin.coroutines.CoroutineContext

class UserListViewModel(
    override val asyncContext: CoroutineContext,
    private val getUserFollowers: GetUserFollowers,
    private val getUserSubscribers: GetUserSubscribers
) : ViewModel(), LifecycleObserver, CoroutineExecutor {

    companion object {
        private const val TAG = "UserListViewModel"
    }

    /**
     * Read inside the factory's create. If it is still unassigned when the paging library first
     * asks for a source, the access throws UninitializedPropertyAccessException.
     */
    lateinit var userListExtras: UserListExtras

    /**
     * Private and mutable, exposed below only as read-only LiveData, so observers cannot change
     * the state.
     */
    private val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState>
        get() = mutableUiState

    var pagedList: LiveData<PagedList<UserListItem>>

    init {
        // Placeholders are off, so the list holds only items already loaded. Each page is sized by
        // UserListDataSource.LIMIT_PER_PAGE.
        val pagedListConfig = Builder()
            .setPageSize(UserListDataSource.LIMIT_PER_PAGE)
            .setEnablePlaceholders(false)
            .build()
        pagedList = initializedPagedListBuilder(pagedListConfig).build()
    }

    private fun initializedPagedListBuilder(config: PagedList.Config): LivePagedListBuilder<Int, UserListItem> {
        // The paging sources created below share this one observer, so their loading, loaded and
        // error events all land in the same uiState.
        val pageLoadObserver = PagedItemsLoadingObserver(
            this::onLoading,
            this::onLoaded,
            this::onError
        )
        val dataSourceFactory = object : DataSource.Factory<Int, UserListItem>() {
            // Runs each time the paging library needs a fresh source, such as after invalidation.
            // Each new source reads userListExtras.type as it stands at that moment.
            override fun create(): DataSource<Int, UserListItem> {
                LogUtils.logError(TAG, "DataSource.Factory onCreate")
                return UserListDataSource(
                    getUserSubscribers,
                    getUserFollowers,
                    userListExtras.type,
                    pageLoadObserver
                )
            }
        }
        return LivePagedListBuilder(dataSourceFactory, config)
    }

    private fun onLoading() {
        // postValue lets these callbacks run off the main thread. If several posts land before the
        // main thread runs, observers see only the last one.
        mutableUiState.postValue(UiState.Loading())
    }

    private fun onLoaded(itemsCount: Int) {
        mutableUiState.postValue(UiState.Loaded)
    }

    private fun onError(error: String?) {
        mutableUiState.postValue(UiState.Error(message = error))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }
}
