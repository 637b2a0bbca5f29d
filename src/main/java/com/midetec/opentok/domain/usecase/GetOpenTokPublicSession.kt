/*
 * Lets callers fetch the public session by invoking this injectable object, which returns
 * OpenTokModel.getPublicSession's Result as is.
 */
package com.midetec.opentok.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.opentok.domain.model.OpenTokModel
import com.midetec.opentok.domain.model.OpenTokPublicSession
import javax.inject.Inject

class GetOpenTokPublicSession @Inject constructor(
    private val model: OpenTokModel
) {

    operator fun invoke(): Result<ApiError, OpenTokPublicSession> = model.getPublicSession()

}
