/*
 * Builds the app's Retrofit service interfaces against one backend base URL and exposes them as
 * public properties. Two OkHttp clients share the injected cache and the language and
 * authorization interceptors. Every service uses the standard client except extendedMessagesApi,
 * which uses the client with 90-second connect and read timeouts. Property initializers and the
 * init block run in declaration order, so both clients exist before init creates the services, and
 * the session key is written into the URL at that moment. toErrorBody parses a failed response's
 * body into a typed object, and TLSSocketFactory fixes the enabled protocols on every socket it
 * creates.
 */
package com.midetec.common.api

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.midetec.auto_message.data.api.AutoMessagesApi
import com.midetec.common.build.MideTecBuildConfig
import com.midetec.earnings.data.api.EarningsApi
import com.midetec.login.data.api.AuthApi
import com.midetec.login.data.storage.SessionStorage
import com.midetec.messages.data.api.MessagesApi
import com.midetec.notifications.data.api.NotificationsApi
import com.midetec.opentok.data.api.OpenTokApi
import com.midetec.posts.data.api.PostsApi
import com.midetec.profile.data.api.ProfileApi
import com.midetec.push_notifications.data.RegisterPushApi
import com.midetec.splash.data.api.SplashApi
import com.midetec.user.data.api.UserApi
import com.midetec.valnorel.data.api.VoipApi
import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.net.UnknownHostException
import java.security.GeneralSecurityException
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.internal.Util
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Class used to connect with the backend API
 */
class ApiClient @Inject constructor(
    cache: Cache?,
    acceptLanguageInterceptor: AcceptLanguageInterceptor,
    authorizationInterceptor: AuthorizationInterceptor,
    stethoInterceptor: StethoInterceptor,
    private val sessionStorage: SessionStorage
) {

    //Public APIs

    lateinit var authApi: AuthApi
    lateinit var messagesApi: MessagesApi
    /**
     * Same MessagesApi interface as messagesApi, but its calls get 90-second connect and read
     * timeouts instead of 30.
     */
    lateinit var extendedMessagesApi: MessagesApi
    lateinit var notificationsApi: NotificationsApi
    lateinit var postsApi: PostsApi
    lateinit var registerPushApi: RegisterPushApi
    lateinit var userApi: UserApi
    lateinit var earningsApi: EarningsApi
    lateinit var profileApi: ProfileApi
    lateinit var voipApi: VoipApi
    lateinit var splashApi: SplashApi
    lateinit var openTokApi: OpenTokApi
    lateinit var autoMessagesApi: AutoMessagesApi

    fun removeHttpCache() {
    }

    // Replaces the "--bckey--" placeholder with the session's key, or "bckey" when there is none
    private fun getBaseUrl(): String {
        // Runs once per Retrofit build, so the key is read while ApiClient is being constructed;
        // services created in init keep that URL even if the session changes later. Example: a
        // session whose bckey is abc puts abc in the path segment after feeds, and with no session
        // the literal bckey is used there.
        val baseUrl = CREATOR_BASE_URLS["live"] ?: CREATOR_LIVE
        return if (baseUrl.contains("--bckey--")) {
            baseUrl.replace("--bckey--", sessionStorage.getSession()?.bckey ?: "bckey")
        } else {
            baseUrl
        }
    }

    /**
     * Inline and reified only so that T::class.java can be passed to Gson. Reading the error body
     * consumes it, so a second call on the same response cannot read it and ends in null. A null
     * body, or a read or parse exception, also gives null. Example: for ApiErrorResponse, a body
     * with Status 401 gives status 401 and leaves absent fields null.
     */
    inline fun <reified T : Any> toErrorBody(response: Response<*>): T? {
        return try {
            Gson().fromJson(response.errorBody()?.string(), T::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Builds a fresh Retrofit on each call, so each service gets its own instance over the shared
     * client. Retrofit rejects a base URL without a trailing slash, and every candidate URL ends
     * in op/.
     */
    private fun getRetrofit(): Retrofit =
        Retrofit.Builder()
            .baseUrl(getBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    //Uses the client with longer timeouts
    private val extendedTimeoutRetrofit by lazy {
        // Lazy because it is declared above extendedClient; an eager initializer here would read
        // that field before it is assigned. It is first read in init, after both clients exist.
        Retrofit.Builder()
            .baseUrl(getBaseUrl())
            .client(extendedClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun getExtendedRetrofit(): Retrofit = extendedTimeoutRetrofit

    companion object {
        /**
         * getBaseUrl reads only the "live" entry, and falls back to CREATOR_LIVE if that key is
         * absent.
         */
        private val CREATOR_BASE_URLS = mapOf(
            "dev" to "https://dev.feeds-host.example/feeds/--bckey--/op/",
            "livetest" to "https://test.feeds-host.example/feeds/--bckey--/op/",
            "live" to "https://feeds-host.example/feeds/--bckey--/op/"
        )

        private const val CREATOR_LIVE = "https://feeds-host.example/feeds/--bckey--/op/"
        @Suppress("unused")
        private const val CREATOR_LT = "https://test.feeds-host.example/feeds/--bckey--/op/"
        @Suppress("unused")
        private const val CREATOR_DEV = "https://dev.feeds-host.example/feeds/--bckey--/op/"

        /**
         * Connect and read timeout for the standard client; both clients use the 60-second write
         * timeout.
         */
        private const val HTTP_TIMEOUT_IN_SECONDS = 30L
        private const val WRITE_TIMEOUT_IN_SECONDS = 60L
    }

    /**
     * Application interceptors run in the order they are added, so the logger sees each request
     * after the language and authorization interceptors have run. Stetho is added as a network
     * interceptor, so it sees the request as it goes on the wire. This field must stay above init.
     */
    private val client: OkHttpClient =
        OkHttpClient().newBuilder()
            .cache(cache)
            .addInterceptor(acceptLanguageInterceptor)
            .addInterceptor(authorizationInterceptor)
            .connectTimeout(HTTP_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .readTimeout(HTTP_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS).apply {
                // Full body logging and Stetho only in debug builds
                if (MideTecBuildConfig.isDebugEnabled()) {
                    addInterceptor(HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    })
                    addNetworkInterceptor(stethoInterceptor)
                } else {
                    addInterceptor(HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.NONE
                    })
                }
            }
            .build()

    private val extendedClient: OkHttpClient = OkHttpClient().newBuilder()
        .cache(cache)
        .addInterceptor(acceptLanguageInterceptor)
        .addInterceptor(authorizationInterceptor)
        .connectTimeout(90, TimeUnit.SECONDS)
        .readTimeout(90, TimeUnit.SECONDS)
        .writeTimeout(WRITE_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS).apply {
            if (MideTecBuildConfig.isDebugEnabled()) {
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.NONE
                })
            } else {
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.NONE
                })
            }
        }
        .build()

    /**
     * Comes after both client fields in the class body, so they are already set when getRetrofit
     * and getExtendedRetrofit pass them to Retrofit.
     */
    init {
        authApi = getRetrofit().create(AuthApi::class.java)
        messagesApi = getRetrofit().create(MessagesApi::class.java)
        extendedMessagesApi = getExtendedRetrofit().create(MessagesApi::class.java)
        notificationsApi = getRetrofit().create(NotificationsApi::class.java)
        postsApi = getRetrofit().create(PostsApi::class.java)
        registerPushApi = getRetrofit().create(RegisterPushApi::class.java)
        userApi = getRetrofit().create(UserApi::class.java)
        earningsApi = getRetrofit().create(EarningsApi::class.java)
        profileApi = getRetrofit().create(ProfileApi::class.java)
        voipApi = getRetrofit().create(VoipApi::class.java)
        splashApi = getRetrofit().create(SplashApi::class.java)
        openTokApi = getRetrofit().create(OpenTokApi::class.java)
        autoMessagesApi = getRetrofit().create(AutoMessagesApi::class.java)
    }

    private fun systemDefaultTrustManager(): X509TrustManager {
        try {
            val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) { "Unexpected default trust managers" }
            return trustManagers[0] as X509TrustManager
        } catch (e: GeneralSecurityException) {
            throw Util.assertionError("No System TLS", e) // The system has no TLS.
        }
    }

    /**
     * Hands each socket creation to the platform's default TLS factory, then limits every
     * resulting SSLSocket to TLSv1.1 and TLSv1.2.
     */
    class TLSSocketFactory : SSLSocketFactory {
        private val internalSSLSocketFactory: SSLSocketFactory

        @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
        constructor() {
            // Passing null key managers, trust managers and random source makes the SSLContext use
            // the platform defaults.
            val context = SSLContext.getInstance("TLS")
            context.init(null, null, null)
            internalSSLSocketFactory = context.socketFactory
        }

        override fun getDefaultCipherSuites(): Array<String> {
            return internalSSLSocketFactory.defaultCipherSuites
        }

        override fun getSupportedCipherSuites(): Array<String> {
            return internalSSLSocketFactory.supportedCipherSuites
        }

        @Throws(IOException::class)
        override fun createSocket(): Socket? {
            return enableTLSOnSocket(internalSSLSocketFactory.createSocket())
        }

        @Throws(IOException::class)
        override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket? {
            return enableTLSOnSocket(internalSSLSocketFactory.createSocket(s, host, port, autoClose))
        }

        @Throws(IOException::class, UnknownHostException::class)
        override fun createSocket(host: String, port: Int): Socket? {
            return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port))
        }

        @Throws(IOException::class, UnknownHostException::class)
        override fun createSocket(
            host: String, port: Int,
            localHost: InetAddress, localPort: Int
        ): Socket? {
            return enableTLSOnSocket(
                internalSSLSocketFactory.createSocket(
                    host, port,
                    localHost, localPort
                )
            )
        }

        @Throws(IOException::class)
        override fun createSocket(host: InetAddress, port: Int): Socket? {
            return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port))
        }

        @Throws(IOException::class)
        override fun createSocket(
            address: InetAddress, port: Int,
            localAddress: InetAddress, localPort: Int
        ): Socket? {
            return enableTLSOnSocket(
                internalSSLSocketFactory.createSocket(
                    address, port,
                    localAddress, localPort
                )
            )
        }

        /**
         * Null and non-SSL sockets are returned unchanged. Assigning enabledProtocols replaces the
         * socket's whole list, so other protocols are turned off; a protocol the platform lacks
         * makes the setter throw.
         */
        private fun enableTLSOnSocket(socket: Socket?): Socket? {
            if (socket != null && socket is SSLSocket) {
                socket.enabledProtocols = arrayOf("TLSv1.1", "TLSv1.2")
            }
            return socket
        }
    }
}
