/*
 * Returns UserModel's maximum upload size in megabytes; ShouldFileSplit replaces a null result
 * with its own default.
 */
package com.midetec.user.domain.usecase

import com.midetec.user.domain.model.UserModel
import javax.inject.Inject

class GetMaxUploadSizeInMB @Inject constructor(
    private val userModel: UserModel
) {
     operator fun invoke(): Int? {
        return userModel.getMaxUploadSizeInMB()
    }
}
