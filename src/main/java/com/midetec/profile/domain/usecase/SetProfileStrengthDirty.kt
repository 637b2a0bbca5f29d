/*
 * Marks the profile strength as dirty on ProfileModel and returns nothing.
 */
package com.midetec.profile.domain.usecase

import com.midetec.profile.domain.model.ProfileModel
import javax.inject.Inject

class SetProfileStrengthDirty @Inject constructor(
    private val profileModel: ProfileModel
) {
    operator fun invoke() {
        profileModel.setProfileStrengthDirty()
    }
}
