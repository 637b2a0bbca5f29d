/*
 * Saves the given user through CurrentUserStorage.saveUser; GetCurrentUser reads it back with
 * getSavedUser.
 */
package com.midetec.user.domain.usecase

import com.midetec.user.data.storage.CurrentUserStorage
import com.midetec.user.domain.model.User

class UpdateCurrentUser(
    private val currentUserStorage: CurrentUserStorage
) {
    operator fun invoke(user: User) {
        currentUserStorage.saveUser(user)
    }
}
