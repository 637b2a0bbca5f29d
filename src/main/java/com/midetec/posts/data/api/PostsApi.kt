/*
 * Retrofit declarations for the fan club post endpoints. They cover media uploads, post creation
 * and text edits, loading posts with their likes and comments, and the pin, public and delete
 * actions. Each method returns an unstarted Call, so callers choose whether to execute or enqueue
 * it.
 */
package com.midetec.posts.data.api

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface PostsApi {
    /**
     * Both uploads send a single multipart part and parse UploadPostMediaResponse; the video
     * upload reuses the photoAttachment parameter name.
     */
    @Multipart
    @POST("ajax/fanclub/post/upload/photo/")
    fun uploadPhoto(
        @Part photoAttachment: MultipartBody.Part
    ): Call<UploadPostMediaResponse>

    @Multipart
    @POST("ajax/fanclub/post/upload/video/")
    fun uploadVideo(
        @Part photoAttachment: MultipartBody.Part
    ): Call<UploadPostMediaResponse>

    /**
     * Creation and text edits go out as GET requests with the whole request JSON in query
     * parameter e, so it is URL-encoded and adds to the URL length.
     */
    @GET("ajax/fanclub/post/new")
    fun sendPostAsGet(
        @Query(value = "e") postRequestJson: String
    ): Call<SendPostApiResponse>

    @GET("ajax/fanclub/edit_content")
    fun editPostTextAsGet(
        @Query(value = "e") postRequestJson: String
    ): Call<SendPostApiResponse>

    /**
     * getPost and getPosts call the same load path, one with postId and the other with paging
     * values, and both parse PostsResponse.
     */
    @GET("ajax/fanclub/load")
    fun getPost(
        @Query(value = "postId") postId: Long
    ): Call<PostsResponse>

    @GET("ajax/fanclub/load")
    fun getPosts(
        @Query(value = "page") page: Int,
        @Query(value = "limit") limit: Int,
        @Query(value = "published") publishedOnly: Int
    ): Call<PostsResponse>

    @GET("ajax/fanclub/like/get")
    fun getLikes(
        @Query(value = "postId") postId: Long
    ): Call<PostLikesResponse>

    @GET("ajax/fanclub/comment/get")
    fun getComments(
        @Query(value = "postId") postId: Long
    ): Call<PostCommentsResponse>

    /**
     * The pin and free toggles are sent as Int values. These edit calls and delete use the post_id
     * key rather than postId.
     */
    @GET("ajax/fanclub/post/pin/")
    fun pin(
        @Query(value = "post_id") postId: Long,
        @Query(value = "pinned") pinned: Int
    ): Call<PostEditApiResponse>

    @GET("ajax/fanclub/post/free/")
    fun makePublic(
        @Query(value = "post_id") postId: Long,
        @Query(value = "free") free: Int
    ): Call<PostEditApiResponse>

    @GET("ajax/fanclub/delete/")
    fun delete(
        @Query(value = "post_id") postId: Long
    ): Call<PostEditApiResponse>
}
