/*
 * Returns the user preview URL that SessionModel holds, or null; StoreUserPreviewUrl writes it
 * through saveUserPreviewUrl.
 */
package com.midetec.login.domain.usecase

import com.midetec.login.domain.model.SessionModel
import javax.inject.Inject

class GetUserPreviewUrl @Inject constructor(
    private val sessionModel: SessionModel
) {
    operator fun invoke(): String? = sessionModel.getUserPreviewUrl()
}
