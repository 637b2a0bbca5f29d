package com.midetec.home

import kotlinx.coroutines.CoroutineScope

// Shows the profile by its external URL when present, otherwise by a fresh session token.
suspend fun HomeViewModel.previewProfile(scope: CoroutineScope, item: HomeItem.Profile) {
    if (item.externalUrl != null) {
        // The link is posted as is; no token is fetched.
        mutableAction.postValue(HomeViewModelContent.Action.ShowProfileByLink(item.externalUrl))
    } else {
        // A null token returns without posting any action.
        val token = scope.await { fetchPreviewProfileToken() } ?: return
        mutableAction.postValue(HomeViewModelContent.Action.ShowProfile(token))
    }
}
