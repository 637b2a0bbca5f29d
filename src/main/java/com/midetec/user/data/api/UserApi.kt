/*
 * Retrofit turns this interface into GET requests whose relative paths and query parameters come
 * from the annotations. Each method only builds a Call, and nothing is sent until the caller
 * executes or enqueues it. Account lookup, paging through followers and subscribers, phone and
 * away status, referral activation and sender blocking each map to one endpoint. State-changing
 * actions such as deleting, blocking and setting away also use GET. No order of calls is enforced
 * here.
 */
package com.midetec.user.data.api

import com.midetec.messages.data.api.ActionMessageApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * User-related API endpoints.
 */
interface UserApi {

    // ==================== Account ====================

    @GET("ajax/account")
    fun getAccount(
        @Query("e") email: String?
    ): Call<UserAccountResponse>

    /**
     * Here email is non-null, unlike getAccount, where Retrofit drops the e parameter entirely
     * when the email is null.
     */
    @GET("cancel_account")
    fun deleteAccount(
        @Query("e") email: String
    ): Call<DeleteAccountResponse>

    // ==================== Followers/Subscribers ====================

    @GET("ajax/external_messaging/followers")
    fun getFollowers(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<UserFollowersResponse>

    /**
     * Paging matches getFollowers, with filter as an extra required string sent as given.
     */
    @GET("ajax/external_messaging/subscribers")
    fun getSubscribers(
        @Query("filter") filter: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<UserSubscribersResponse>

    // ==================== User Status ====================

    @GET("ajax/video_call")
    fun getVideoCallStatus(): Call<VideoCallResponse>

    /**
     * phoneLogin, phoneLogout and getPhoneStatus differ only in the last path segment and share
     * one response type.
     */
    @GET("ajax/phone/In")
    fun phoneLogin(): Call<PhoneStatusResponse>

    @GET("ajax/phone/Out")
    fun phoneLogout(): Call<PhoneStatusResponse>

    @GET("ajax/phone/Status")
    fun getPhoneStatus(): Call<PhoneStatusResponse>

    /**
     * away is sent as a raw integer, and the reply reuses the phone status type.
     */
    @GET("ajax/away")
    fun setAway(@Query("away") away: Int): Call<PhoneStatusResponse>

    /**
     * Takes no parameters, so the request carries only what the Retrofit client adds.
     */
    @GET("ajax/phone/voip")
    fun getVoIPStatus(): Call<VoIPStatusResponse>

    // ==================== Referrals ====================

    @GET("ajax/referrals")
    fun activateReferral(
        @Query("mobilefeeds") mobilefeeds: Int
    ): Call<ActivateReferralResponse>

    // ==================== Video Call Status ====================

    @GET("ajax/video_call/setStatus")
    fun updateVideoCallStatus(
        @Query("e") email: String
    ): Call<UpdateVideoStatusResponse>

    // ==================== Block/Unblock ====================

    @GET("ajax/external_messaging/block_sender/index.php?action=block")
    fun blockUser(
        @Query("sender_id") senderId: Long,
        @Query("partner_id") partnerId: Long
    ): Call<ActionMessageApiResponse>

    /**
     * The fixed action=unblock query stays in the path, and Retrofit appends sender_id and
     * partner_id after it, mirroring blockUser.
     */
    @GET("ajax/external_messaging/block_sender/index.php?action=unblock")
    fun unblockUser(
        @Query("sender_id") senderId: Long,
        @Query("partner_id") partnerId: Long
    ): Call<ActionMessageApiResponse>
}
