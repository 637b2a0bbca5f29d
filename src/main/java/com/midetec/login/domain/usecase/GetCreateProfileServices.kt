/*
 * Fetches the services offered while creating a profile from SessionModel, returning its Result of
 * ApiError or CreateProfileServices without changing it.
 */
package com.midetec.login.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.login.domain.model.CreateProfileServices
import com.midetec.login.domain.model.SessionModel
import javax.inject.Inject

class GetCreateProfileServices @Inject constructor(private val sessionModel: SessionModel) {
    operator fun invoke(): Result<ApiError, CreateProfileServices> = sessionModel.getServices()
}
