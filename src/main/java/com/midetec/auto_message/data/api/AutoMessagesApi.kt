/*
 * Retrofit GET endpoints for auto messages, each returning an unexecuted Call of
 * AutoMessagesResponse. All inputs travel as query parameters, and edit sends its whole payload
 * encrypted in the single e parameter.
 */
package com.midetec.auto_message.data.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AutoMessagesApi {
    @GET("ajax/auto_messages/get")
    fun getAutoMessage(): Call<AutoMessagesResponse>

    @GET("ajax/auto_messages/activate/")
    fun activateAutoMessage(
        @Query("active") active: Int,
        @Query("template_flag") templateFlag: String
    ): Call<AutoMessagesResponse>

    @GET("ajax/auto_messages/edit")
    fun editAutoMessage(@Query("e") jsonEncrypted: String): Call<AutoMessagesResponse>

    @GET("ajax/external_messaging/remove_attachment")
    fun removeAutoMessageAttachment(@Query("content_id") contentId: String): Call<AutoMessagesResponse>
}
