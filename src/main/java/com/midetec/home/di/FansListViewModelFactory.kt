/*
 * Creates FansListViewModel from the coroutine context, follower and subscriber use cases and
 * resources manager that Dagger injects into this factory. create ignores modelClass and makes an
 * unchecked cast to T. It should therefore only be asked for FansListViewModel, or the caller
 * fails with ClassCastException when it uses the result.
 */
package com.midetec.home.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.common.android.ResourcesManager
import com.midetec.home.FansListViewModel
import com.midetec.user.domain.usecase.GetUserFollowers
import com.midetec.user.domain.usecase.GetUserSubscribers
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class FansListViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getUserFollowers: GetUserFollowers,
    private val getUserSubscribers: GetUserSubscribers,
    private val resourcesManager: ResourcesManager
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return FansListViewModel(
            coroutineContext,
            getUserFollowers,
            getUserSubscribers,
            resourcesManager
        ) as T
    }
}
