/*
 * Reads the user saved in CurrentUserStorage, and gives null when getSavedUser returns null.
 */
package com.midetec.user.domain.usecase

import com.midetec.user.data.storage.CurrentUserStorage
import com.midetec.user.domain.model.User

class GetCurrentUser(
    private val currentUserStorage: CurrentUserStorage
) {
    operator fun invoke(): User? = currentUserStorage.getSavedUser()

}
