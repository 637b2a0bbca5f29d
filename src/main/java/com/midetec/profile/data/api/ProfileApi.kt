/*
 * Declares Retrofit endpoints for profile info, bio, socials, collab categories, page strength,
 * audio and photo uploads, and subscription pricing and bundles. Each method returns an unexecuted
 * Call that the caller must execute or enqueue. Most edit calls are GET requests whose parameters
 * travel already encoded in a single "e" query value. The two uploads use multipart POST bodies
 * instead.
 */
package com.midetec.profile.data.api

import com.midetec.messages.data.api.UploadMediaResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ProfileApi {
    @GET("ajax/profile_management/profile_info")
    fun getProfileInfo(): Call<ProfileInfoResponse>

    @GET("ajax/profile_management/profile_info/bio")
    fun editProfileBio(
        @Query("e") urlEncodedParams: String
    ): Call<EditProfileResponse>

    /**
     * The action is fixed in the relative URL, and Retrofit appends the "e" query after it. As a
     * result, the edit, remove and add socials calls differ only by this action value.
     */
    @GET("ajax/profile_management/profile_info/socials?action=edit")
    fun editProfileSocials(
        @Query("e") urlEncodedParams: String
    ): Call<EditProfileResponse>

    @GET("ajax/profile_management/profile_info/socials?action=remove")
    fun removeProfileSocials(
        @Query("e") urlEncodedParams: String
    ): Call<EditProfileResponse>

    @GET("ajax/profile_management/profile_info/socials?action=add")
    fun addProfileSocials(
        @Query("e") urlEncodedParams: String
    ): Call<EditProfileResponse>

    @GET("ajax/profile_management/profile_info/collab_categories")
    fun editProfileCategories(
        @Query("e") urlEncodedParams: String
    ): Call<EditProfileResponse>

    @GET("ajax/profile_management/page_strength")
    fun getProfileStrength(): Call<ProfileStrengthResponse>


    /**
     * The action goes in an "e" part and the audio in an optional part. Retrofit leaves a null
     * part out of the request, and it adds each entry of the headers map as a request header.
     */
    @Multipart
    @POST("ajax/upload/audio")
    fun uploadAudio(
        @HeaderMap headers: Map<String, String>,
        @Part("e") action: RequestBody,
        @Part audioAttachment: MultipartBody.Part?
    ): Call<UploadAudioResponse>

    @GET("ajax/upload/audio")
    fun deleteAudio(@Query("operator_id") operatorId: String, @Query("action") action: String): Call<DeleteAudioResponse>


    /**
     * IsHeader is sent as its own text part beside the image, and a null image part is omitted
     * from the body.
     */
    @Multipart
    @POST("ajax/profile_management/upload")
    fun uploadPhoto(
        @Part("IsHeader") header: RequestBody,
        @Part image: MultipartBody.Part?
    ): Call<UploadMediaResponse>

    /**
     * This shares the "subscription" path with getSubscriptionBundles. The two calls differ only
     * in that this one carries the "e" query.
     */
    @GET("subscription")
    fun saveSubscriptionPrice(@Query("e") urlEncodedParams: String): Call<SaveSubscriptionResponse>

    @GET("subscription")
    fun getSubscriptionBundles(): Call<SubscriptionBundleResponse>

    @GET("subscription/bundles")
    fun createSubscriptionBundle(@Query("e") urlEncodedParams: String): Call<CreateSubscriptionBundleResponse>

    @GET("subscription/bundles/index.php")
    fun deleteSubscriptionBundle(@Query("e") urlEncodedParams: String): Call<DeleteSubscriptionBundleResponse>
}
