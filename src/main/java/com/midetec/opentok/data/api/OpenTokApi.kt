/*
 * Declares the Retrofit endpoints for fetching a public video session, creating a private session
 * and getting access to a private session, along with the Gson models their responses decode into.
 * Each response shares a Status integer, an Account string and a nested opentok object whose
 * fields differ per call. Every field is nullable, so a missing JSON key decodes to null instead
 * of failing, and callers must check the fields themselves. Each method returns a Retrofit Call
 * that the caller executes.
 */
package com.midetec.opentok.data.api

import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * API endpoints related to OpenTok.
 */
interface OpenTokApi {

    @GET("ajax/video_call/getPublicSession")
    fun getPublicSession(): Call<OpenTokPublicSessionResponse>

    /**
     * The e query parameter carries a string that the caller has already prepared, and it is
     * passed through unchanged.
     */
    @GET("ajax/video_call/createPrivateSession")
    fun createPrivateSession(@Query("e") data: String): Call<OpenTokCreatePrivateSessionResponse>

    /**
     * Both ids travel as query parameters, and the response uses its own OpenTokResponse type
     * rather than the public-session one.
     */
    @GET("ajax/video_call/getPrivateSessionAccess")
    fun getPrivateChatAccess(
        @Query("reference_id") referenceId: Int,
        @Query("owner_id") ownerId: Int
    ): Call<OpenTokPrivateAccessResponse>

    data class OpenTokPublicSessionResponse(
        @SerializedName("Status") val status: Int?,
        @SerializedName("Account")  val account: String?,
        @SerializedName("opentok") val opentok: OpenTokResponse?
    ) {
        // Public-session credentials include an apikey, which the private-session models do not
        // have.
        data class OpenTokResponse(
            @SerializedName("id") val id: String?,
            @SerializedName("apikey") val apiKey: String?,
            @SerializedName("token") val token: String?,
            @SerializedName("username") val username: String?
        )
    }

    data class OpenTokCreatePrivateSessionResponse(
        @SerializedName("Status") val status: Int?,
        @SerializedName("Account")  val account: String?,
        @SerializedName("opentok") val opentok: OpenTokPrivateResponse?
    ) {
        /**
         * Unlike the public model, this one carries session_reference, expires and profile_id, and
         * has no apikey or username.
         */
        data class OpenTokPrivateResponse(
            @SerializedName("id") val id: String?,
            @SerializedName("session_reference") val sessionReference: String?,
            @SerializedName("expires") val expires: Long?,
            @SerializedName("token") val token: String?,
            @SerializedName("profile_id") val profileId: String?
        )
    }

    data class OpenTokPrivateAccessResponse(
        @SerializedName("Status") val status: Int?,
        @SerializedName("Account")  val account: String?,
        @SerializedName("opentok") val opentok: OpenTokResponse?
    ) {
        /**
         * This has the same simple name as the public-session nested class but is a separate type
         * that has expires in place of apikey.
         */
        data class OpenTokResponse(
            @SerializedName("id") val id: String?,
            @SerializedName("expires") val expires: Long?,
            @SerializedName("token") val token: String?,
            @SerializedName("username") val username: String?
        )
    }
}
