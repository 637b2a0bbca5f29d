/*
 * Retrofit GET endpoints for fetching notifications and for marking one or all messages read or
 * deleting a message.
 */
package com.midetec.notifications.data.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface NotificationsApi {

    @GET
    fun getNotifications(
        @Url url: String): Call<NotificationsResponse>

  @GET("ajax/Messaging/?Action=MarkAsRead")
  fun markAsRead(@Query("MessageId") messageId: Long): Call<NotificationsActionResponse>

  @GET("ajax/Messaging/?Action=MarkAllAsRead")
  fun markAllAsRead(): Call<NotificationsActionResponse>

  @GET("ajax/Messaging/?Action=Deleted")
  fun delete(@Query("MessageId") messageId: Long): Call<NotificationsActionResponse>
}
