/*
 * Callable use case that hands the version check to SplashModel, so callers write
 * getVersionStatus() and get its Result back unchanged.
 */
package com.midetec.splash.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.splash.domain.model.SplashModel
import com.midetec.splash.domain.model.VersionStatus
import javax.inject.Inject

class GetVersionStatus @Inject constructor(private val splashModel: SplashModel) {

    operator fun invoke(): Result<ApiError, VersionStatus> = splashModel.getVersionStatus()

}
