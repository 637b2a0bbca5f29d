package com.midetec.common.api

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.midetec.common.log.LogUtils
import com.midetec.login.data.storage.SessionStorage
import com.midetec.login.domain.model.SessionNotificationCenter
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The session is the bckey in the URL. When it has expired the backend answers with
 * ShowLogin = true; the stored session is then reported invalid, on the main thread, to the
 * screens subscribed to SessionNotificationCenter, which log out and open the login screen.
 * The response itself goes on to its caller unchanged.
 */
class AuthorizationInterceptor @Inject constructor(
    private val sessionStorage: SessionStorage,
    private val analytics: FirebaseAnalytics
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (sessionStorage.getSession() != null && asksForLogin(response)) {
            val sessionUrl = response.request().url().toString()
            LogUtils.logError(TAG, "invalid session: $sessionUrl")
            analytics.logEvent(EVENT_INVALID_SESSION, Bundle().apply {
                putInt(PARAM_HTTP_CODE, response.code())
            })
            Handler(Looper.getMainLooper()).post {
                SessionNotificationCenter.notifyInvalidSession(sessionUrl)
            }
        }
        return response
    }

    private fun asksForLogin(response: Response): Boolean {
        if (response.body() == null) return false
        // A reply that is not one JSON object, or is longer than the peek, is no login request.
        return try {
            val body = response.peekBody(MAX_PEEK_BYTES).string()
            Gson().fromJson(body, ApiErrorResponse::class.java)?.showLogin == true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        private const val TAG = "AuthorizationInterceptor"
        private const val EVENT_INVALID_SESSION = "invalid_session"
        private const val PARAM_HTTP_CODE = "http_code"
        private const val MAX_PEEK_BYTES = 64 * 1024L
    }
}
