package com.midetec.common.api

import com.midetec.common.date.toAcceptLanguage
import java.util.Locale
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the backend for texts in the device language, read on every request so a change of
 * language applies at once.
 */
class AcceptLanguageInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .header(ACCEPT_LANGUAGE, Locale.getDefault().toAcceptLanguage())
            .build()
        return chain.proceed(request)
    }

    companion object {
        private const val ACCEPT_LANGUAGE = "Accept-Language"
    }
}
