/*
 * Asks SessionModel to delete the stored Twitter credentials and hands back its Result, either an
 * ApiError failure or Unit on success.
 */
package com.midetec.login.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.login.domain.model.SessionModel
import javax.inject.Inject

class DeleteTwitterCredentials @Inject constructor(private val sessionModel: SessionModel) {
    operator fun invoke(): Result<ApiError, Unit> = sessionModel.deleteTwitterCredentials()
}
