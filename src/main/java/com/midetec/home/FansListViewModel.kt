/*
 * Loads followers and active subscribers when the observed lifecycle is created, merges them into
 * one list of UserListItem and publishes it through content, with uiState moving from Loading to
 * Loaded around the fetch. After that load, changes to searchContent drive onSearch. Each search
 * filters the stored full list by name, or restores the full list when the text is too short.
 * action carries one-off events; here that is only a request to open a broadcast message thread.
 */
package com.midetec.home

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.midetec.R
import com.midetec.common.android.ResourcesManager
import com.midetec.common.android.addListener
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.isNotEmptyOrNull
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.view.UiState
import com.midetec.home.renderer.UserListItem
import com.midetec.messages.MessagesThreadExtras
import com.midetec.messages.MessagesThreadType
import com.midetec.user.domain.model.Follower
import com.midetec.user.domain.model.Subscriber
import com.midetec.user.domain.usecase.GetUserFollowers
import com.midetec.user.domain.usecase.GetUserSubscribers
import kotlin.coroutines.CoroutineContext

class FansListViewModel(
    override val asyncContext: CoroutineContext,
    private val getUserFollowers: GetUserFollowers,
    private val getUserSubscribers: GetUserSubscribers,
    private val resourcesManager: ResourcesManager
) : ViewModel(), LifecycleObserver, CoroutineExecutor {

    companion object {
        private const val TAG = "FansListViewModel"

        /**
         * Page size for both requests, and only page 1 is fetched, so at most 150 followers and
         * 150 subscribers can be found by search.
         */
        private const val FIX_LIMIT_FOR_SEARCH = 150

        private const val MIN_SEARCH_INPUT = 3 //variable represents minimum length after search request is valid
    }

    sealed class Action {
        data class ShowBroadcast(val extras: MessagesThreadExtras) : Action()
    }

    private val _uiState: MutableLiveData<UiState> = MutableLiveData()
    private val _action = MutableLiveData<Action>()
    private val _content = MutableLiveData<List<UserListItem>>()
    /**
     * Unfiltered merged list; null until onCreate finishes, and every search filters this rather
     * than the current content.
     */
    private var originalList: List<UserListItem>? = null

    val searchContent = ObservableField("")
    val uiState: LiveData<UiState>
        get() = _uiState

    val action: LiveData<Action>
        get() = _action

    val content: LiveData<List<UserListItem>>
        get() = _content

    private val isDataInserted: Boolean
        get() = searchContent.get().isNotEmptyOrNull()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = async {
        _uiState.postValue(UiState.Loading())

        // LinkedHashSet keeps insertion order and keeps one copy of items that compare equal, so a
        // duplicate appears once.
        val newData = LinkedHashSet<UserListItem>()
        // Both requests run concurrently and execution resumes only when both have returned.
        val (followers, subscribers) = awaitMultiple(
            { getUserFollowers.invoke(1, FIX_LIMIT_FOR_SEARCH) },
            {
                getUserSubscribers.invoke(
                    SubscribersType.ACTIVE,
                    1,
                    FIX_LIMIT_FOR_SEARCH
                )
            }
        )

        // Loaded is posted whatever the outcome; a request whose forcedValue is null simply
        // contributes an empty list below.
        _uiState.postValue(UiState.Loaded)

        val listFollowers: List<Follower> = followers.forcedValue?.list ?: emptyList()
        val listSubscribers: List<Subscriber> = subscribers.forcedValue?.list ?: emptyList()

        // Subscribers are added first, so they lead the list and followers follow.
        listSubscribers.map { subscriber ->
            val item = UserListItem(
                id = subscriber.memberId,
                name = subscriber.profileName,
                type = UserListType.SUBSCRIBER,
                showMessageIcon = false
            )
            newData.add(item)
        }
        listFollowers.map { follower ->
            val item = UserListItem(
                id = follower.id,
                name = follower.profileName,
                type = UserListType.FOLLOWER,
                showMessageIcon = false
            )
            newData.add(item)
        }

        originalList = newData.toList()
        _content.value = originalList
        // The listener is attached only once originalList is set, so every search it triggers has
        // the full list to filter.
        searchContent.addListener {
            onSearch(it)
        }
    }

    internal fun onSearch(text: String) {
        // For example, "ab" restores the full list while "abc" filters it.
        if (text.length < MIN_SEARCH_INPUT) {
            clearSearch()
            return
        }

        // search always runs over the full list, not over the previous result
        val results = originalList?.filter {
            // Matching is a case-insensitive substring test, so "ann" matches both "Joanne" and
            // "ANNA".
            it.name.contains(text, ignoreCase = true)
        } ?: return
        LogUtils.logError(TAG, "search result ${results.toJson()}")

        _content.value = results
    }

    private fun clearSearch() {
        // Does nothing before the first load completes.
        originalList?.let { _content.value = it }
    }


    /**
     * Posts a one-shot action that opens a broadcast thread, using the partner id from
     * resourcesManager and the bulk_message string as the thread name.
     */
    fun onMessageAllSelected() {
        _action.postValue(
            Action.ShowBroadcast(
                MessagesThreadExtras(
                    targetId = -10,
                    partnerId = resourcesManager.getPartnerId().toLong(),
                    name = resourcesManager.getString(R.string.bulk_message),
                    type = MessagesThreadType.BROADCAST,
                )
            )
        )
    }
}
