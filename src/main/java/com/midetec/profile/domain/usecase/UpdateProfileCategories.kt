/*
 * Passes the category list to ProfileModel's editProfileCategories and returns its
 * ApiError-or-Unit result untouched.
 */
package com.midetec.profile.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.profile.domain.model.ProfileModel
import javax.inject.Inject
import kotlin.Unit

class UpdateProfileCategories @Inject constructor(
    private val profileModel: ProfileModel
) {
    operator fun invoke(categories: List<String>): Result<ApiError, Unit> {
        return profileModel.editProfileCategories(categories)
    }
}
