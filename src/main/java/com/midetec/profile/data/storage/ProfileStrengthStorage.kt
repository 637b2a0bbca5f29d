/*
 * Contract for saving and reading back one ProfileStrength, plus clearing it through
 * ClearableStorage.
 */
package com.midetec.profile.data.storage

import com.midetec.common.data.storage.ClearableStorage
import com.midetec.profile.domain.model.ProfileStrength

interface ProfileStrengthStorage : ClearableStorage {

    fun getSavedProfileStrength(): ProfileStrength?

    fun saveProfileStrength(profileStrength: ProfileStrength)

}
