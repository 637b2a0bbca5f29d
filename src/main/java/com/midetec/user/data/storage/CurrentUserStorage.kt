package com.midetec.user.data.storage

import com.midetec.common.data.storage.ClearableStorage
import com.midetec.user.domain.model.User

/**
 * Current user storage that can also be wiped through ClearableStorage.
 */
interface CurrentUserStorage : ClearableStorage {
    /**
     * Saves current user
     */
    fun saveUser(user: User)

    /**
     * Returns saved current user or null
     */
    fun getSavedUser(): User?
}
