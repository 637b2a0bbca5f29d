package com.midetec.home

import com.midetec.home.domain.model.HomeScreenRefresher
import kotlinx.coroutines.CoroutineScope

// Uses the profile's external URL when present, otherwise a fresh session token.
suspend fun HomeViewModel.editProfile(scope: CoroutineScope, item: HomeItem.Profile) {
    // The reset happens first, even when no token arrives later.
    HomeScreenRefresher.reset()

    if (item.externalUrl != null) {
        mutableAction.postValue(HomeViewModelContent.Action.EditProfile(item.externalUrl))
    } else {
        // A null token returns without posting any action.
        val token = scope.await { fetchEditProfileToken() } ?: return
        mutableAction.postValue(HomeViewModelContent.Action.EditProfile(token))
    }
}
