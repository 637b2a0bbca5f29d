/*
 * Exposes the API client's version-status call unchanged, returning its Result of either an
 * ApiError or a VersionStatus.
 */
package com.midetec.splash.domain.model

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.splash.data.api.SplashApiClient
import javax.inject.Inject

class SplashModel @Inject constructor(private val api: SplashApiClient) {

    fun getVersionStatus(): Result<ApiError, VersionStatus> = api.getVersionStatus()

}
