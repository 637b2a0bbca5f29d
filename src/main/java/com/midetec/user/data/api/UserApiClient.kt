/*
 * Wraps the user endpoints of the shared ApiClient so that callers get Result values or booleans
 * instead of raw responses. Each method runs its request through safeExecute, checks the HTTP code
 * and usually a status field in the body, and hands the body fields to UserApiMapper to build
 * domain models. Calls that send a payload serialize a request object with Gson and pass the JSON
 * through EncryptedContentProvider first. If encryption yields null, the method stops before any
 * request is made. The methods share only the two injected dependencies, so they need no
 * particular call order.
 */
package com.midetec.user.data.api

import com.google.gson.Gson
import com.midetec.common.android.MideTecBuild
import com.midetec.common.api.ApiClient
import com.midetec.common.api.ApiError
import com.midetec.common.api.safeExecute
import com.midetec.common.encryption.EncryptedContentProvider
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.home.SubscribersType
import com.midetec.user.domain.model.AccountCancelationReasons
import com.midetec.user.domain.model.PhoneStatus
import com.midetec.user.domain.model.UserAccount
import com.midetec.user.domain.model.UserAccountError
import com.midetec.user.domain.model.UserBlockError
import com.midetec.user.domain.model.UserFollowers
import com.midetec.user.domain.model.UserFollowersError
import com.midetec.user.domain.model.UserSubscribers
import com.midetec.user.domain.model.UserSubscribersError
import com.midetec.user.domain.model.VideoCallStatus
import com.midetec.valnorel.domain.model.VoIPLineTestResult
import javax.inject.Inject

/**
 * The two dependencies are injected and only read, never reassigned.
 */
class UserApiClient @Inject constructor(
    private val api: ApiClient,
    private val encryptedContentProvider: EncryptedContentProvider
) {

    companion object {
        private const val TAG = "UserApiClient"
    }

    /**
     * Sends the app version, device model and OS, tagged with the platform name, as an encrypted
     * payload. Every failure path collapses to UserAccountError.Unknown.
     */
    fun getAccount(): Result<UserAccountError, UserAccount> {
        val version = MideTecBuild.version
        val deviceModel = MideTecBuild.device
        val deviceOs = MideTecBuild.deviceOs

        val accountData = UserAccountData("Android", version, deviceModel, deviceOs)
        val accountJson = Gson().toJson(accountData)
        LogUtils.logError(TAG, "getAccount-Json: $accountJson")

        // A null from the encryptor ends the call with Unknown, and no network request is made.
        val encryptedAccountData = encryptedContentProvider.get(accountJson) ?: return Result.Failure(UserAccountError.Unknown)
        val response = api.userApi.getAccount(encryptedAccountData).safeExecute()
        LogUtils.logError(TAG, "response: $response")
        // Only HTTP 200 is accepted. A 201 or 204 is treated as a failure too.
        if (response.code() != 200) return Result.Failure(UserAccountError.Unknown)
        // Only the account field is required. The other body fields may be null and are passed to
        // the mapper as they are. A null mapping result then becomes Unknown below.
        val account = UserApiMapper.mapAccount(
            response.body()?.account ?: return Result.Failure(UserAccountError.Unknown),
            currencyCode = response.body()?.currencyCode,
            currencySymbol = response.body()?.currencySymbol,
            genericProfile = response.body()?.genericProfile,
            validations = response.body()?.validations,
            sip = response.body()?.sip,
            reasons = response.body()?.accountCancellationReasons,
            banners = response.body()?.banners
        )

        return if (account == null) Result.Failure(UserAccountError.Unknown)
        else Result.Success(account)
    }

    /**
     * Page and limit are forwarded unchanged, with no range checks here.
     */
    fun getFollowers(page: Int, limit: Int): Result<UserFollowersError, UserFollowers> {
        val response = api.userApi.getFollowers(page, limit).safeExecute()
        LogUtils.logError(TAG, "response: $response")
        if (response.code() != 200) return Result.Failure(UserFollowersError.Unknown)

        // A 200 response with an empty body still fails.
        val followersResponse = response.body() ?: return Result.Failure(UserFollowersError.Unknown)
        LogUtils.logError(TAG, "followersResponse: $followersResponse")
        val followers = UserApiMapper.mapFollowers(followersResponse)
            ?: return Result.Failure(UserFollowersError.Unknown)

        return Result.Success(followers)
    }

    fun getSubscribers(type: SubscribersType, page: Int, limit: Int): Result<UserSubscribersError, UserSubscribers> {
        // The domain SubscribersType is translated by the mapper into the value the endpoint
        // takes.
        val subscriberType = UserApiMapper.mapSubscriberType(type)
        val response = api.userApi.getSubscribers(subscriberType, page, limit).safeExecute()
        LogUtils.logError(TAG, "response: $response")
        if (response.code() != 200) return Result.Failure(UserSubscribersError.Unknown)

        val subscribersResponse = response.body() ?: return Result.Failure(UserSubscribersError.Unknown)
        LogUtils.logError(TAG, "subscribersResponse: $subscribersResponse")
        val subscribers = UserApiMapper.mapSubscribers(subscribersResponse)
            ?: return Result.Failure(UserSubscribersError.Unknown)

        return Result.Success(subscribers)
    }

    fun blockUser(senderId: Long, partnerId: Long): Result<UserBlockError, Unit> {
        val response = api.userApi.blockUser(senderId, partnerId).safeExecute()
        LogUtils.logError(TAG, "response: $response")
        if (response.code() != 200) return Result.Failure(UserBlockError.Unknown)

        // A missing body or status fails. Only status 1 counts as blocked, so a 0 or 2 also
        // returns Unknown.
        val status = response.body()?.status ?: return Result.Failure(UserBlockError.Unknown)
        return if (status == 1) {
            Result.Success(Unit)
        } else {
            Result.Failure(UserBlockError.Unknown)
        }
    }

    /**
     * Uses the same success rule as blockUser: HTTP 200 and body status 1.
     */
    fun unblockUser(senderId: Long, partnerId: Long): Result<UserBlockError, Unit> {
        val response = api.userApi.unblockUser(senderId, partnerId).safeExecute()
        LogUtils.logError(TAG, "response: $response")
        if (response.code() != 200) return Result.Failure(UserBlockError.Unknown)

        val status = response.body()?.status ?: return Result.Failure(UserBlockError.Unknown)
        return if (status == 1) {
            Result.Success(Unit)
        } else {
            Result.Failure(UserBlockError.Unknown)
        }
    }

    /**
     * The error side carries no detail. On HTTP 200 the body, even if null, is passed straight to
     * the mapper.
     */
    fun getPhoneStatus(): Result<Unit, PhoneStatus> {
        val response = api.userApi.getPhoneStatus().safeExecute()
        LogUtils.logError(TAG, "response: $response")
        return if (response.code() != 200) Result.Failure(Unit)
        else Result.Success(UserApiMapper.mapPhoneStatus(response.body()))
    }

    /**
     * Only away values 0 and 1 are allowed; any other value throws IllegalArgumentException. With
     * away 0 and usePhoneOut true, phoneLogout is called instead of setAway(0).
     */
    fun setAwayStatus(away: Int, usePhoneOut: Boolean): Result<ApiError, Unit> {
        LogUtils.logError(TAG, "setAwayStatus $away - $usePhoneOut")
        val async = when (away) {
            0 -> {
                if (!usePhoneOut) api.userApi.setAway(away).safeExecute()
                else api.userApi.phoneLogout().safeExecute()
            }
            1 -> api.userApi.setAway(away).safeExecute()
            else -> throw IllegalArgumentException()
        }
        LogUtils.logError(TAG, "response: $async")
        // The body status is read before the HTTP code is checked, so a missing status gives
        // Unknown with no message whatever the code. Status 0 or -1 carries the server message.
        // Any other status, for example 1, is success.
        val status = async.body()?.status ?: return Result.Failure(ApiError.Unknown())
        val errorMsg = async.body()?.message
        return if (async.code() != 200) Result.Failure(ApiError.Unknown())
        else if (status == 0 || status == -1) Result.Failure(ApiError.Unknown(errorMsg))
        else Result.Success(Unit)
    }

    /**
     * Uses the same status rules as setAwayStatus: 0 or -1 fails with the server message, and any
     * other status succeeds.
     */
    fun loginToPhone(): Result<ApiError, Unit> {
        val async = api.userApi.phoneLogin().safeExecute()
        LogUtils.logError(TAG, "response: $async")
        val status = async.body()?.status ?: return Result.Failure(ApiError.Unknown())
        val errorMsg = async.body()?.message
        return if (async.code() != 200) Result.Failure(ApiError.Unknown())
        else if (status == 0 || status == -1) Result.Failure(ApiError.Unknown(errorMsg))
        else Result.Success(Unit)
    }

    /**
     * Unlike most methods, this one does not log the response. The mapped body is wrapped in
     * VoIPLineTestResult.
     */
    fun getVoIPLineTestStatus(): Result<Unit, VoIPLineTestResult> {
        val response = api.userApi.getVoIPStatus().safeExecute()
        return if (response.code() != 200) Result.Failure(Unit)
        else Result.Success(VoIPLineTestResult(UserApiMapper.map(response.body())))
    }

    fun activateReferralCode(): Result<Unit, UserAccount.Referrals> {
        // The endpoint is always called with argument 1.
        val async = api.userApi.activateReferral(1).safeExecute()
        LogUtils.logError(TAG, "response: $async")
        val status = async.body()?.status ?: return Result.Failure(Unit)
        // Success needs both HTTP 200 and status 1. If the referrals field maps to null, a default
        // Referrals value built from an empty string and 0 is returned instead of a failure.
        return if (async.code() != 200) Result.Failure(Unit)
        else if (status == 1) Result.Success(
            UserApiMapper.mapReferrals(async.body()?.referrals) ?: UserAccount.Referrals("", 0)
        )
        else Result.Failure(Unit)
    }

    fun deleteAccount(reasons: List<AccountCancelationReasons.Item>, otherReason: String): Boolean  {
        // Item ids are joined with commas, so ids "3" and "7" give "3,7". An empty list gives an
        // empty string.
        val commaSeparatedReasons = reasons.joinToString(separator = ",") { it.id }
        val data = DeleteAccountData(
            reasons = commaSeparatedReasons,
            other = otherReason.takeIf { it.isNotEmpty() }
        )
        LogUtils.logError(TAG, "deleteAccount: ${data.toJson()}")
        val json = Gson().toJson(data)
        val encryptedJson = encryptedContentProvider.get(json) ?: return false
        val async = api.userApi.deleteAccount(encryptedJson).safeExecute()
        // The HTTP code is not checked here. Only a body status of 1 returns true, and a missing
        // body or status returns false.
        val result = async.body()?.status ?: return false
        LogUtils.logError(TAG, "deleteAccount:response: $async")
        return result == 1
    }

    /**
     * The status value is sent as given, encrypted like the other payloads.
     */
    fun updateVideoCallStatus(status: Int): Boolean {
        val data = UpdateVideoStatusRequest(status = status)
        val json = Gson().toJson(data)
        val encryptedData = encryptedContentProvider.get(json) ?: return false
        val response = api.userApi.updateVideoCallStatus(encryptedData).safeExecute()
        val result = response.body()?.status ?: return false
        // Returns true only when the HTTP code is 200 and the body status is 1.
        return response.code() == 200 && result == 1
    }

    fun getVideoCallStatus(): Result<Unit, VideoCallStatus> {
        val response = api.userApi.getVideoCallStatus().safeExecute()
        if (response.code() != 200) return Result.Failure(Unit)
        // Only the online field is used. When the mapper cannot turn it into a VideoCallStatus and
        // returns null, the call fails.
        val status = UserApiMapper.mapVideoCallStatus(response.body()?.online) ?: return Result.Failure(Unit)
        return Result.Success(status)
    }

}
