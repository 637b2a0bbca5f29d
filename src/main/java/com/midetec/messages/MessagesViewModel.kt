package com.midetec.messages

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.midetec.R
import com.midetec.common.android.ResourcesManager
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.common.view.UiState
import com.midetec.messages.domain.model.MessagesModelDataSource
import com.midetec.messages.domain.usecase.GetPagedMessages
import com.midetec.messages.domain.usecase.IsInboxDirty
import com.midetec.messages.domain.usecase.SetInboxDirty
import com.midetec.messages.renderer.MessagesItem
import com.midetec.posts.PagedItemsLoadingObserver
import com.midetec.user.domain.usecase.GetUserAccount
import com.midetec.user.domain.usecase.SetUserDirty
import kotlin.coroutines.CoroutineContext

/**
 * The inbox: a paged list of the latest message of each conversation. The list reloads from its
 * first page when it comes back to the screen after the inbox changed (a thread was read, a
 * message sent or deleted). Each reload of the first page also refreshes the account, whose count
 * of unread messages is the badge of the messages tab.
 */
class MessagesViewModel(
    override val asyncContext: CoroutineContext,
    private val getPagedMessages: GetPagedMessages,
    private val isInboxDirty: IsInboxDirty,
    private val setInboxDirty: SetInboxDirty,
    private val setUserDirty: SetUserDirty,
    private val getUserAccount: GetUserAccount,
    private val resourcesManager: ResourcesManager
) : ViewModel(), LifecycleObserver, CoroutineExecutor {

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> get() = _uiState
    private val _action = MutableLiveData<MessagesViewModelContent.Action>()
    val action: LiveData<MessagesViewModelContent.Action> get() = _action
    private val _unreadMessagesCount = MutableLiveData<Int>()
    val unreadMessagesCount: LiveData<Int> get() = _unreadMessagesCount

    val pagedList: LiveData<PagedList<MessagesItem>> by lazy {
        val config = PagedList.Config.Builder()
            .setPageSize(LIMIT_PER_PAGE)
            .setEnablePlaceholders(false)
            .build()
        val loadingObserver = PagedItemsLoadingObserver(::onLoading, ::onLoaded, ::onError)
        val dataSourceFactory = object : DataSource.Factory<Int, MessagesItem>() {
            override fun create(): DataSource<Int, MessagesItem> =
                MessagesModelDataSource(getPagedMessages, loadingObserver)
        }
        LivePagedListBuilder(dataSourceFactory, config).build()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() = async {
        if (await { isInboxDirty() }) {
            refreshContent()
        }
    }

    fun refreshContent() {
        LogUtils.logError(TAG, "refreshContent")
        pagedList.value?.dataSource?.invalidate()
    }

    /**
     * Opening a thread reads it, so the inbox is reloaded when the user comes back.
     */
    fun onMessageSelected(messagesItem: MessagesItem) {
        _action.postValue(
            MessagesViewModelContent.Action.ShowThread(
                MessagesThreadExtras(
                    messagesItem.targetId,
                    messagesItem.partnerId,
                    messagesItem.title,
                    MessagesThreadType.THREAD
                )
            )
        )
        if (!messagesItem.isRead) {
            setInboxDirty(true)
        }
    }

    private fun onLoading() {
        _uiState.postValue(UiState.Loading())
    }

    private fun onLoaded(page: Int) {
        _uiState.postValue(UiState.Loaded)
        if (page == FIRST_PAGE) {
            setInboxDirty(false)
            updateUnreadMessagesCount()
        }
    }

    private fun onError(message: String?) {
        _uiState.postValue(
            UiState.Error(message = message ?: resourcesManager.getString(R.string.generic_error))
        )
    }

    private fun updateUnreadMessagesCount() = async {
        await { setUserDirty() }
        when (val result = await { getUserAccount() }) {
            is Result.Success -> _unreadMessagesCount.postValue(result.value.messagesCount)
            is Result.Failure -> LogUtils.logError(TAG, "UserAccount is NULL")
        }
    }

    companion object {
        private const val TAG = "MessagesViewModel"
        private const val FIRST_PAGE = 1
        private const val LIMIT_PER_PAGE = 20
    }
}
