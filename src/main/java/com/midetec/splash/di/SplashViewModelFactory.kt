/*
 * Builds SplashViewModel from an injected coroutine context and three use cases, whatever class is
 * requested.
 */
package com.midetec.splash.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.login.domain.usecase.GetCreateProfileStatus
import com.midetec.splash.SplashViewModel
import com.midetec.splash.domain.usecase.GetVersionStatus
import com.midetec.user.domain.usecase.IsUserLoggedIn
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class SplashViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val getVersionStatus: GetVersionStatus,
    private val isUserLoggedIn: IsUserLoggedIn,
    private val getCreateProfileStatus: GetCreateProfileStatus
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The cast is unchecked, so asking for any class other than SplashViewModel or one of its
        // supertypes fails at the caller with ClassCastException.
        return SplashViewModel(coroutineContext, getVersionStatus, isUserLoggedIn, getCreateProfileStatus) as T
    }
}
