/*
 * Runs HomeScreenRefresher.reset(), the same reset that editProfile calls before it posts an
 * action.
 */
package com.midetec.home

import com.midetec.home.domain.model.HomeScreenRefresher

suspend fun HomeViewModel.resetOnDestroy() {
    HomeScreenRefresher.reset()
}
