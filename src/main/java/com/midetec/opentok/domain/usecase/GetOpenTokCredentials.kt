/*
 * Wraps OpenTokModel.getOpenTokCredentials in an injectable use case called like a function; the
 * model's Result passes through unchanged.
 */
package com.midetec.opentok.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.opentok.domain.model.OpenTokData
import com.midetec.opentok.domain.model.OpenTokModel
import javax.inject.Inject

class GetOpenTokCredentials @Inject constructor(
    private val openTokModel: OpenTokModel
) {
    operator fun invoke(): Result<ApiError, OpenTokData> = openTokModel.getOpenTokCredentials()
}
