/*
 * Builds SubscribersViewModel from the injected coroutine context and subscriber use case. create
 * ignores modelClass, and its unchecked cast to T suits only requests for SubscribersViewModel.
 */
package com.midetec.home.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.home.SubscribersViewModel
import com.midetec.user.domain.usecase.GetUserSubscribers
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class SubscribersViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getUserSubscribers: GetUserSubscribers
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return SubscribersViewModel(coroutineContext, getUserSubscribers) as T
    }
}
