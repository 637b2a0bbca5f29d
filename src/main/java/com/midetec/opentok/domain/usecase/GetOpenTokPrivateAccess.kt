/*
 * Injectable use case that forwards referenceId and ownerId, in that order, to
 * OpenTokModel.getPrivateChatAccess and returns its Result unchanged.
 */
package com.midetec.opentok.domain.usecase

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.opentok.domain.model.OpenTokModel
import com.midetec.opentok.domain.model.OpenTokPrivateAccess
import javax.inject.Inject

class GetOpenTokPrivateAccess @Inject constructor(
    private val model: OpenTokModel
) {

    operator fun invoke(referenceId: Int, ownerId: Int): Result<ApiError, OpenTokPrivateAccess> =
        model.getPrivateChatAccess(referenceId, ownerId)

}
