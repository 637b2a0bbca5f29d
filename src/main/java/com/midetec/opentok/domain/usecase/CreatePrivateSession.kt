/*
 * Exposes OpenTokModel.createPrivateSession as an injectable use case called like a function,
 * returning the model's Result unchanged.
 */
package com.midetec.opentok.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.opentok.domain.model.OpenTokModel
import com.midetec.opentok.domain.model.OpenTokPrivateSession
import javax.inject.Inject

class CreatePrivateSession @Inject constructor(
    private val model: OpenTokModel
) {

    operator fun invoke(targetId: Int): Result<ApiError, OpenTokPrivateSession> =
        model.createPrivateSession(targetId)

}
