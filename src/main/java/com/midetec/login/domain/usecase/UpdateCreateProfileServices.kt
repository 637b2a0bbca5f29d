/*
 * Applies a service action to the listed service ids through SessionModel and returns its Result
 * of ApiError or Unit.
 */
package com.midetec.login.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.login.data.api.ProfileApiServiceAction
import com.midetec.login.domain.model.SessionModel
import javax.inject.Inject

class UpdateCreateProfileServices @Inject constructor(private val sessionModel: SessionModel) {
    operator fun invoke(serviceAction: ProfileApiServiceAction, serviceIds: List<String>): Result<ApiError, Unit> {
        // An empty id list skips SessionModel entirely and returns Success(Unit) at once, so
        // listOf() with any action is a no-op that cannot fail.
        return if (serviceIds.isNotEmpty()) {
            sessionModel.updateServices(serviceAction = serviceAction, serviceIds = serviceIds)
        } else {
            return Result.Success(Unit)
        }
    }
}
