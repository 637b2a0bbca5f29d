/*
 * Fetches the server's update status for this Android build and wraps it in a Result. The version
 * name is sanitized before it is sent. Only an HTTP 200 whose body maps to a VersionStatus yields
 * Success; any other code, or a body that cannot be mapped, becomes ApiError.Unknown.
 */
package com.midetec.splash.data.api

import com.midetec.BuildConfig
import com.midetec.common.api.ApiClient
import com.midetec.common.api.ApiError
import com.midetec.common.api.ApiUrlMapper
import com.midetec.common.api.safeExecute
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.sanitizeVersionName
import com.midetec.splash.domain.model.VersionStatus
import javax.inject.Inject

class SplashApiClient @Inject constructor(private val apiClient: ApiClient) {

    fun getVersionStatus(): Result<ApiError, VersionStatus> {
        val url = ApiUrlMapper.toFullUrl("/site/app/version")
        val versionStatusResponse = apiClient.splashApi.versionStatus(url, "android",
                BuildConfig.VERSION_NAME.sanitizeVersionName()).safeExecute()
        return if (versionStatusResponse.code() == 200) {
            val versionStatus = SplashApiMapper.map(versionStatusResponse.body())
            // The mapper returns null when the body or its status is missing, so a 200 reply with
            // no status still counts as a failure.
            if (versionStatus != null) Result.Success(versionStatus) else Result.Failure(ApiError.Unknown())
        } else {
            Result.Failure(ApiError.Unknown())
        }
    }
}
