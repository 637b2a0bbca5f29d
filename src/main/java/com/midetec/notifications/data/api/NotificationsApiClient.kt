/*
 * Wraps the notifications API, running each call through safeExecute and turning the HTTP response
 * into a Result. getNotifications builds the tab URL from the session's bckey, then maps each
 * returned message through NotificationsApiMapper and skips any message that throws
 * FeedInvalidException. markAsRead, markAllAsRead and delete all hand their response to
 * handleActionResponse. That method reports success only for HTTP 200 with Status 1. Every
 * response is logged before it is interpreted.
 */
package com.midetec.notifications.data.api

import com.midetec.common.android.UrlProvider
import com.midetec.common.api.ApiClient
import com.midetec.common.api.ApiError
import com.midetec.common.api.safeExecute
import com.midetec.common.error.FeedInvalidException
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.login.data.storage.SessionStorage
import com.midetec.notifications.domain.model.Notification
import com.midetec.notifications.domain.model.Notifications
import com.midetec.notifications.domain.model.NotificationsError
import javax.inject.Inject
import retrofit2.Response

class NotificationsApiClient @Inject constructor(
    private val apiClient: ApiClient,
    private val sessionStorage: SessionStorage
) {

    companion object {
        private const val TAG = "NotificationsApiClient"
    }

    fun getNotifications(): Result<NotificationsError, Notifications> {
        // With no session, the placeholder key is used, so the request is still sent instead of
        // failing early.
        val url = UrlProvider.getNotificationsTabUrl(sessionStorage.getSession()?.bckey ?: "--bckey--")

        val response = apiClient.notificationsApi
            .getNotifications(url)
            .safeExecute()

        LogUtils.logError(TAG, "response: $response")

        return if (response.code() == 200) {
            // Only the presence of Status is required here; its value is discarded, so any
            // non-null status lets the messages through.
            response.body()?.status ?: return Result.Failure(NotificationsError.Unknown)
            val messages =
                response.body()?.messages ?: return Result.Failure(NotificationsError.Unknown)
            val notifications = mapNotifications(messages)
            Result.Success(notifications)
        } else {
            Result.Failure(NotificationsError.Unknown)
        }
    }

    fun markAsRead(id: Long): Result<ApiError, Unit> {
        val response = apiClient.notificationsApi
            .markAsRead(id)
            .safeExecute()

        LogUtils.logError(TAG, "response: $response")

        return handleActionResponse(response)
    }

    fun markAllAsRead(): Result<ApiError, Unit> {
        val response = apiClient.notificationsApi
            .markAllAsRead()
            .safeExecute()

        LogUtils.logError(TAG, "response: $response")

        return handleActionResponse(response)
    }

    fun delete(id: Long): Result<ApiError, Unit> {
        val response = apiClient.notificationsApi
            .delete(id)
            .safeExecute()

        LogUtils.logError(TAG, "response: $response")

        return handleActionResponse(response)
    }

    /**
     * A non-200 code, a missing body or Status, or any Status other than 1 gives ApiError.Unknown;
     * for example, Status 0 or -1 fails and Status 1 gives Success(Unit).
     */
    private fun handleActionResponse(response: Response<NotificationsActionResponse>): Result<ApiError, Unit> {
        return if (response.code() == 200) {
            val status = response.body()?.status ?: return Result.Failure(ApiError.Unknown())
            when (status) {
                -1 -> Result.Failure(ApiError.Unknown())
                0 -> Result.Failure(ApiError.Unknown())
                1 -> {
                    Result.Success(Unit)
                }
                else -> Result.Failure(ApiError.Unknown())
            }
        } else {
            Result.Failure(ApiError.Unknown())
        }
    }

    /**
     * Mapping failures are caught per message, so one bad message never fails the whole list; for
     * example, five messages with one invalid yield four notifications.
     */
    private fun mapNotifications(notificationsResponse: List<NotificationsResponse.NotificationMessage>): Notifications {
        val notifications = mutableListOf<Notification>()
        notificationsResponse.forEach {
            try {
                val notification = NotificationsApiMapper.toNotification(it)
                notifications.add(notification)
            } catch (exception: FeedInvalidException) {
                exception.printStackTrace()
            }
        }
        // readCount holds the number of notifications whose isRead is false; for example, four
        // notifications with one read give 3.
        val readCount = notifications.count { !it.isRead }
        return Notifications(readCount, notifications)
    }
}
