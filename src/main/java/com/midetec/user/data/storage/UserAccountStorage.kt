/*
 * Contract for persisting one UserAccount and reading it back, which is also clearable through the
 * inherited ClearableStorage contract.
 */
package com.midetec.user.data.storage

import com.midetec.common.data.storage.ClearableStorage
import com.midetec.user.domain.model.UserAccount

interface UserAccountStorage : ClearableStorage {
    /**
     * Saves UserAccount
     */
    fun saveUserAccount(userAccount: UserAccount)

    /**
     * Returns saved UserAccount or null
     */
    fun getSavedUserAccount(): UserAccount?
}
