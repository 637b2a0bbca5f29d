/*
 * Builds UserListViewModel from the injected coroutine context and the follower and subscriber use
 * cases. create ignores modelClass and casts unchecked to T. The factory never sets
 * userListExtras, so the caller must assign it before the paged list creates its first source.
 */
package com.midetec.home.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.home.UserListViewModel
import com.midetec.user.domain.usecase.GetUserFollowers
import com.midetec.user.domain.usecase.GetUserSubscribers
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class UserListViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getUserFollowers: GetUserFollowers,
    private val getUserSubscribers: GetUserSubscribers
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return UserListViewModel(coroutineContext, getUserFollowers, getUserSubscribers) as T
    }
}
