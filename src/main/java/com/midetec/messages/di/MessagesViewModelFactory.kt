/*
 * Creates MessagesViewModel for ViewModelProvider by forwarding the injected coroutine context,
 * the paged-messages use case and the use cases for the inbox and user dirty flags. It also
 * forwards the account lookup and the resources manager. The factory holds only these references,
 * so every create call returns a new view model that shares them.
 */
package com.midetec.messages.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.common.android.ResourcesManager
import com.midetec.messages.MessagesViewModel
import com.midetec.messages.domain.usecase.GetPagedMessages
import com.midetec.messages.domain.usecase.IsInboxDirty
import com.midetec.messages.domain.usecase.SetInboxDirty
import com.midetec.user.domain.usecase.GetUserAccount
import com.midetec.user.domain.usecase.SetUserDirty
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class MessagesViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getPagedMessages: GetPagedMessages,
    private val isInboxDirty: IsInboxDirty,
    private val setInboxDirty: SetInboxDirty,
    private val setUserDirty: SetUserDirty,
    private val getUserAccount: GetUserAccount,
    private val resourcesManager: ResourcesManager
) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked, and the cast to T is unchecked, so requesting any other ViewModel
     * class is only noticed where the caller uses the result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are passed by position and must follow the MessagesViewModel constructor's
        // parameter order.
        return MessagesViewModel(
            coroutineContext,
            getPagedMessages,
            isInboxDirty,
            setInboxDirty,
            setUserDirty,
            getUserAccount, resourcesManager
        ) as T
    }
}
