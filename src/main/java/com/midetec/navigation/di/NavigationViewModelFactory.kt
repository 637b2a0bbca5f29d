/*
 * Builds the navigation activity's ViewModel from dependencies that Dagger injects into the
 * factory. The factory holds the coroutine context, the session and logout use cases, the SIP and
 * call-taking checks, the OpenTok credential, session and manager objects, and the resources
 * manager. It passes all of them to each new NavigationActivityViewModel in constructor order, so
 * adding a ViewModel dependency means changing both constructors.
 */
package com.midetec.navigation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.common.android.ResourcesManager
import com.midetec.login.domain.usecase.GetSessionToken
import com.midetec.login.domain.usecase.Logout
import com.midetec.navigation.NavigationActivityViewModel
import com.midetec.opentok.domain.OpenTokManager
import com.midetec.opentok.domain.usecase.GetOpenTokCredentials
import com.midetec.opentok.domain.usecase.GetOpenTokPublicSession
import com.midetec.valnorel.domain.usecase.IsSipEnabled
import com.midetec.valnorel.domain.usecase.IsUserTakingCalls
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class NavigationViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val logout: Logout,
    private val getSessionToken: GetSessionToken,
    private val isSipEnabled: IsSipEnabled,
    private val isUserTakingCalls: IsUserTakingCalls,
    private val getOpenTokCredentials: GetOpenTokCredentials,
    private val getOpenTokPublicSession: GetOpenTokPublicSession,
    private val openTokManager: OpenTokManager,
    private val resourcesManager: ResourcesManager
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so every request yields a NavigationActivityViewModel; callers
     * must ask only for that class, because the unchecked cast defers any mismatch to where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        NavigationActivityViewModel(
            coroutineContext,
            logout,
            getSessionToken,
            isSipEnabled,
            isUserTakingCalls,
            getOpenTokCredentials,
            getOpenTokPublicSession,
            openTokManager,
            resourcesManager
        ) as T
}
