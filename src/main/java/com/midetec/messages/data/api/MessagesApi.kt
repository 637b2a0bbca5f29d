package com.midetec.messages.data.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Inbox, threads, broadcasts and their media. A message photo or video goes to one upload path
 * for all three kinds: with target_id it is for that thread, with auto_message for the welcome
 * message, with neither for a broadcast. Large files go up in chunks; after the last chunk the
 * same path, with upload_type "buildfiles", joins them.
 */
interface MessagesApi {

    // ==================== Inbox and threads ====================

    @GET("ajax/external_messaging/inbox")
    fun getInbox(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<InboxResponse>

    @GET("ajax/external_messaging/thread")
    fun getMessagingThread(
        @Query("target_id") targetId: Long,
        @Query("partner_id") partnerId: Long,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<MessageThreadResponse>

    @GET("ajax/external_messaging/broadcasts")
    fun getBroadcasts(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<BroadcastResponse>

    // ==================== Sending ====================

    @GET("ajax/external_messaging/send")
    fun sendMessageAsGet(
        @Query(value = "e") sendMessageJson: String
    ): Call<SendMessageApiResponse>

    @GET("ajax/external_messaging/broadcast")
    fun sendBroadcastAsGet(
        @Query(value = "e") sendBroadcastJson: String
    ): Call<SendMessageApiResponse>

    @GET("ajax/external_messaging/collab/accept")
    fun acceptCollab(
        @Query(value = "e") acceptCollabJson: String
    ): Call<AcceptCollabApiResponse>

    // ==================== Thread and message actions ====================

    @GET("ajax/external_messaging/thread/delete")
    fun delete(
        @Query("target_id") targetId: Long,
        @Query("partner_id") partnerId: Long
    ): Call<ActionMessageApiResponse>

    @GET("ajax/external_messaging/thread/mark_unread")
    fun markUnread(
        @Query("target_id") targetId: Long,
        @Query("partner_id") partnerId: Long
    ): Call<ActionMessageApiResponse>

    @GET("ajax/external_messaging/thread/undo_delete")
    fun undoDelete(
        @Query("target_id") targetId: Long,
        @Query("partner_id") partnerId: Long
    ): Call<ActionMessageApiResponse>

    @GET("ajax/external_messaging/message/delete")
    fun deleteMessage(
        @Query("message_id") messageId: Long
    ): Call<ActionMessageApiResponse>

    // ==================== Media ====================

    @Multipart
    @POST("ajax/external_messaging/upload/photo")
    fun uploadPhoto(
        @Part("target_id") targetId: RequestBody,
        @Part("partner_id") partnerId: RequestBody,
        @Part photo: MultipartBody.Part
    ): Call<UploadMediaResponse>

    @Multipart
    @POST("ajax/external_messaging/upload/video")
    fun uploadVideo(
        @Part("target_id") targetId: RequestBody,
        @Part("partner_id") partnerId: RequestBody,
        @Part video: MultipartBody.Part
    ): Call<UploadMediaResponse>

    @Multipart
    @POST("ajax/external_messaging/upload/photo")
    fun uploadBroadcastPhoto(
        @Part("partner_id") partnerId: RequestBody,
        @Part photo: MultipartBody.Part
    ): Call<UploadMediaResponse>

    @Multipart
    @POST("ajax/external_messaging/upload/video")
    fun uploadBroadcastVideo(
        @Part("partner_id") partnerId: RequestBody,
        @Part video: MultipartBody.Part
    ): Call<UploadMediaResponse>

    @Multipart
    @POST("ajax/external_messaging/upload/photo")
    fun uploadAutoMessagePhoto(
        @Part("partner_id") partnerId: RequestBody,
        @Part("auto_message") autoMessage: RequestBody,
        @Part photo: MultipartBody.Part
    ): Call<UploadMediaResponse>

    @Multipart
    @POST("ajax/external_messaging/upload/video")
    fun uploadAutoMessageVideo(
        @Part("partner_id") partnerId: RequestBody,
        @Part("auto_message") autoMessage: RequestBody,
        @Part video: MultipartBody.Part
    ): Call<UploadMediaResponse>

    // ==================== Chunked uploads ====================

    /**
     * The data part is a JSON array of one [UploadMediaChunkRequest]; a null autoMessage is left
     * out.
     */
    @Multipart
    @POST("ajax/external_messaging/upload/chunk")
    fun uploadChunk(
        @Part("target_id") targetId: RequestBody,
        @Part("data") uploadMediaChunkRequestBody: RequestBody,
        @Part("upload_type") uploadType: RequestBody,
        @Part("auto_message") autoMessage: RequestBody?,
        @Part mediaFile: MultipartBody.Part
    ): Call<UploadChunkResponse>

    /**
     * The data part is a JSON array of one [UploadPostMediaChunkRequest].
     */
    @Multipart
    @POST("ajax/fanclub/post/upload/chunk")
    fun uploadPostsChunk(
        @Part("data") uploadPostMediaChunkRequestBody: RequestBody,
        @Part("upload_type") uploadType: RequestBody,
        @Part mediaFile: MultipartBody.Part
    ): Call<UploadChunkResponse>

    /**
     * The data part is a JSON array of one [BuildFilesRequest].
     */
    @Multipart
    @POST("ajax/external_messaging/upload/chunk")
    fun buildFiles(
        @Part("data") uploadMediaFunctionRequestBody: RequestBody,
        @Part("upload_type") uploadType: RequestBody
    ): Call<UploadChunkResponse>

    @Multipart
    @POST("ajax/fanclub/post/upload/chunk")
    fun buildFilesForPost(
        @Part("data") uploadMediaFunctionRequestBody: RequestBody,
        @Part("upload_type") uploadType: RequestBody
    ): Call<UploadChunkResponse>

    /**
     * One chunk of a message attachment; index counts from 0 and all values are text.
     */
    data class UploadMediaChunkRequest(
        val fileSource: String,
        val index: String,
        val totalParts: String,
        val totalFileSize: String,
        val chunkSize: String,
        val mediaType: String,
        val uuid: String
    )

    /**
     * One chunk of a post attachment; resourceId is the profile the post belongs to.
     */
    data class UploadPostMediaChunkRequest(
        val resourceId: String,
        val index: String,
        val totalParts: String,
        val totalFileSize: String,
        val chunkSize: String,
        val mediaType: String,
        val uuid: String
    )

    /**
     * Values copied from the reply to the last chunk.
     */
    data class BuildFilesRequest(
        val uuid: String,
        val sanitizedFilename: String,
        val filenameNoExt: String,
        val finalFilename: String,
        val postItemId: String,
        val fileTotalSize: String,
        val fileTotalChunks: String,
        val fileSource: String,
        val destinationVODPath: String,
        val thumbnailPath: String,
        val fileExt: String
    )
}
