/*
 * Thin domain facade over OpenTokApiClient. Each method forwards directly to the matching client
 * call and returns its Result unchanged, holding either an ApiError or the parsed OpenTok model.
 * The client arrives through constructor injection rather than being built here.
 */
package com.midetec.opentok.domain.model

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.opentok.data.api.OpenTokApiClient

import javax.inject.Inject

class OpenTokModel @Inject constructor(private val api: OpenTokApiClient) {

    fun getOpenTokCredentials(): Result<ApiError, OpenTokData> {
        return api.getOpenTokCredentials()
    }

    fun getPublicSession(): Result<ApiError, OpenTokPublicSession> {
        return api.getPublicSession()
    }

    fun createPrivateSession(targetId: Int): Result<ApiError, OpenTokPrivateSession> {
        return api.createPrivateSession(targetId)
    }

    fun getPrivateChatAccess(referenceId: Int, ownerId: Int): Result<ApiError, OpenTokPrivateAccess> {
        return api.getPrivateChatAccess(referenceId, ownerId)
    }
}
