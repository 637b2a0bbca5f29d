/*
 * Removes the saved current user by calling clear on CurrentUserStorage; nothing is returned.
 */
package com.midetec.user.domain.usecase

import com.midetec.user.data.storage.CurrentUserStorage

class ClearCurrentUser(
    private val currentUserStorage: CurrentUserStorage
) {
    operator fun invoke() {
        currentUserStorage.clear()
    }
}
