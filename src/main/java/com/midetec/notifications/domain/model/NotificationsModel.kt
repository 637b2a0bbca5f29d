/*
 * Fetches notifications through NotificationsApiClient and keeps the last successful result in
 * memory for one minute. getNotifications serves that cache while it is fresh. Otherwise it calls
 * the API and stores the result only on Success, so a failure leaves any expired entry unused.
 * markAsRead, markAllAsRead, delete and clearCache each drop the cache, so the next read always
 * refetches.
 */
package com.midetec.notifications.domain.model

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.nothing
import com.midetec.common.kotlin.Result
import com.midetec.notifications.data.api.NotificationsApiClient
import java.util.concurrent.TimeUnit

class NotificationsModel(
    private val api: NotificationsApiClient
) {
    companion object {
        /**
         * 60000 ms.
         */
        private val MAX_CACHE = TimeUnit.MINUTES.toMillis(1)
    }

    private var cacheNotifications: CacheNotifications? = null

    fun getNotifications(): Result<NotificationsError, Notifications> {
        val cache = getCacheNotificationsIfValid()
        return if (cache != null) {
            Result.Success(cache)
        } else {
            val result = api.getNotifications()
            if (result is Result.Success) {
                // The timestamp is taken after the API call returns, so the one-minute window
                // starts when the response arrives.
                cacheNotifications = CacheNotifications(result.value, System.currentTimeMillis())
            } else {
                nothing()
            }
            result
        }
    }

    // Cached notifications are used only while they are younger than MAX_CACHE
    private fun getCacheNotificationsIfValid() = cacheNotifications?.let { cache ->
        if (System.currentTimeMillis() - cache.timestamp > MAX_CACHE) {
            // Example: cached at 1000 ms and read at 62001 ms gives an age of 61001, which exceeds
            // 60000, so the result is null and a refetch follows. Read at exactly 61000 ms, the
            // age equals MAX_CACHE and the cache is still served.
            null
        } else {
            cache.notifications
        }
    }

    fun markAsRead(id: Long): Result<ApiError, Unit> {
        // The cache is cleared before the API call, so the next read refetches even if this call
        // fails.
        cacheNotifications = null
        return api.markAsRead(id)
    }

    fun markAllAsRead(): Result<ApiError, Unit> {
        cacheNotifications = null
        return api.markAllAsRead()
    }

    fun delete(id: Long): Result<ApiError, Unit> {
        cacheNotifications = null
        return api.delete(id)
    }

    fun clearCache() {
        cacheNotifications = null
    }
}
