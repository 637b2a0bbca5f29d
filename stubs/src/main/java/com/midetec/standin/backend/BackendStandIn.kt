// Stand-in for the app's backend (feeds API, portal registration and notifications, version check, push-token
// subscription): an in-memory HTTPS/HTTP server on the JDK's HttpServer and Gson.
package com.midetec.standin.backend

import com.google.gson.JsonObject
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.Security
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

internal class Req(
    val method: String,
    val bckey: String?,
    val query: Map<String, String>,
    val headers: Headers,
    val parts: Map<String, Part>,
    val account: Account?,
    private val crypto: Crypto
) {
    val me get() = account!!
    val e: JsonObject by lazy { crypto.decrypt(query["e"] ?: parts["e"]?.text ?: throw BadRequest("The e parameter is missing")) }
    val hasE get() = query.containsKey("e")
    var after: (() -> Unit)? = null

    fun q(name: String) = query[name]
    fun long(name: String) = query[name]?.toLongOrNull() ?: throw BadRequest("$name is missing")
    fun page() = (query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
    fun limit(default: Int) = (query["limit"]?.toIntOrNull() ?: default).coerceAtLeast(1)
    fun file() = parts.values.firstOrNull { it.fileName != null } ?: throw BadRequest("No file was sent")
}

private fun h(f: Store.(Req) -> JsonObject) = f

internal fun <T> List<T>.page(r: Req, default: Int = 20): List<T> {
    val limit = r.limit(default)
    return drop((r.page() - 1) * limit).take(limit)
}

/**
 * In-process: `BackendStandIn(aesKey, aesIv).start(keystore, "changeit", 443, 80)`, then `close()`.
 * Alone: `main(keystore [httpsPort [httpPort [stringsXml]]])`, the key and IV read from the app's strings.xml.
 * Hosts don't matter: routes go by path (`/feeds/<bckey>/op/...`, `/feeds/site/register/operator...`,
 * `/site/app/version`, `/push-notification/...`, `/media/<id>.<ext>` for uploaded media).
 */
class BackendStandIn(aesKey: String, aesIv: String) : AutoCloseable {

    /** The SIP engine's stand-in places the line-test call to this SIP user; called after the reply has been sent. */
    fun interface LineTestListener {
        fun onLineTestCall(sipUsername: String)
    }

    @Volatile
    var lineTestListener: LineTestListener? = null

    /** What the version check answers: the latest release, the oldest one still allowed, and the alert banner (text, URL). */
    @Volatile
    var latestVersion = "1.3.6"
    @Volatile
    var oldestSupportedVersion = "1.0.0"
    @Volatile
    var bannerText: String? = null
    @Volatile
    var bannerUrl: String? = null

    private val crypto = Crypto(aesKey, aesIv)
    private val store = Store()
    private val servers = mutableListOf<HttpServer>()

    private val routes: Map<String, Store.(Req) -> JsonObject> = mapOf(
        "login" to Store::login,
        "register" to Store::register,
        "register/validate" to Store::validate,
        "register/resend_code" to Store::resendCode,
        "site/app/version" to h { r -> version(r, latestVersion, oldestSupportedVersion, bannerText, bannerUrl) },
        "push-notification/subscribe/android" to Store::subscribePush,
        "ajax/profile_management/create" to Store::createProfile,
        "ajax/services" to Store::services,
        "ajax/services/update" to Store::updateServices,
        "ajax/twitter" to Store::twitterCredentials,
        "auth/twitter/mobile_callback" to Store::twitterCallback,
        "ajax/twitter/delete" to Store::deleteTwitter,
        "ajax/account" to Store::account,
        "cancel_account" to Store::cancelAccount,
        "ajax/external_messaging/followers" to Store::followers,
        "ajax/external_messaging/subscribers" to Store::subscribers,
        "ajax/external_messaging/block_sender" to Store::blockSender,
        "ajax/video_call" to Store::videoCallStatus,
        "ajax/video_call/setStatus" to Store::setVideoCallStatus,
        "ajax/video_call/getPublicSession" to Store::publicSession,
        "ajax/video_call/createPrivateSession" to Store::createPrivateSession,
        "ajax/video_call/getPrivateSessionAccess" to Store::privateSessionAccess,
        "ajax/phone/In" to h { r -> phone(r, 1) },
        "ajax/phone/Out" to h { r -> phone(r, 0) },
        "ajax/phone/Status" to Store::phoneStatus,
        "ajax/away" to h { r -> phone(r, if (r.q("away") == "1") -1 else 0) },
        "ajax/phone/voip" to Store::voipStatus,
        "ajax/referrals" to Store::referrals,
        "request_voip" to Store::requestVoip,
        "ajax/callback_voip" to h { r -> lineTest(r, lineTestListener) },
        "ajax/sip" to Store::sipStatus,
        "ajax/log_event" to Store::logEvent,
        "ajax/phone/rates" to Store::voiceRates,
        "ajax/webcam/rates" to Store::webcamRates,
        "ajax/profile_management/profile_info" to Store::profileInfo,
        "ajax/profile_management/profile_info/bio" to Store::editBio,
        "ajax/profile_management/profile_info/socials" to Store::editSocials,
        "ajax/profile_management/profile_info/collab_categories" to Store::editCategories,
        "ajax/profile_management/page_strength" to Store::pageStrength,
        "ajax/profile_management/upload" to Store::uploadProfilePhoto,
        "ajax/upload/audio" to Store::audio,
        "subscription" to Store::subscription,
        "subscription/bundles" to Store::bundles,
        "ajax/fanclub/post/upload/photo" to h { r -> uploadPostMedia(r, Media.PHOTO) },
        "ajax/fanclub/post/upload/video" to h { r -> uploadPostMedia(r, Media.VIDEO) },
        "ajax/fanclub/post/upload/chunk" to h { r -> chunk(r, forPost = true) },
        "ajax/fanclub/post/new" to Store::sendPost,
        "ajax/fanclub/edit_content" to Store::editPost,
        "ajax/fanclub/load" to Store::loadPosts,
        "ajax/fanclub/like/get" to Store::likes,
        "ajax/fanclub/comment/get" to Store::comments,
        "ajax/fanclub/post/pin" to h { r -> postFlag(r) { it.pinned = r.q("pinned") == "1" } },
        "ajax/fanclub/post/free" to h { r -> postFlag(r) { it.free = r.q("free") == "1" } },
        "ajax/fanclub/delete" to h { r -> postFlag(r) { r.me.posts.remove(it) } },
        "ajax/earnings" to Store::earnings,
        "ajax/earnings/payments" to Store::payments,
        "messaging/notifications" to Store::notifications,
        "ajax/Messaging" to Store::notificationAction,
        "ajax/auto_messages/get" to Store::autoMessage,
        "ajax/auto_messages/activate" to Store::activateAutoMessage,
        "ajax/auto_messages/edit" to Store::editAutoMessage,
        "ajax/external_messaging/remove_attachment" to Store::removeAutoAttachment,
        "ajax/external_messaging/inbox" to Store::inbox,
        "ajax/external_messaging/thread" to Store::thread,
        "ajax/external_messaging/thread/delete" to h { r -> threadAction(r, "delete") },
        "ajax/external_messaging/thread/mark_unread" to h { r -> threadAction(r, "mark_unread") },
        "ajax/external_messaging/thread/undo_delete" to h { r -> threadAction(r, "undo_delete") },
        "ajax/external_messaging/broadcasts" to Store::broadcasts,
        "ajax/external_messaging/send" to Store::sendMessage,
        "ajax/external_messaging/broadcast" to Store::sendBroadcast,
        "ajax/external_messaging/collab/accept" to Store::acceptCollab,
        "ajax/external_messaging/message/delete" to Store::deleteMessage,
        "ajax/external_messaging/upload/photo" to h { r -> uploadMessageMedia(r, Media.PHOTO) },
        "ajax/external_messaging/upload/video" to h { r -> uploadMessageMedia(r, Media.VIDEO) },
        "ajax/external_messaging/upload/chunk" to h { r -> chunk(r, forPost = false) }
    )
    private val open = setOf("login", "register", "register/validate", "register/resend_code", "site/app/version", "push-notification/subscribe/android")

    fun start(keystorePath: String, password: String, httpsPort: Int, httpPort: Int): BackendStandIn {
        val keyStore = KeyStore.getInstance("PKCS12")
        FileInputStream(keystorePath).use { keyStore.load(it, password.toCharArray()) }
        // SunJSSE is pinned: under Robolectric (ConscryptMode ON) "TLS" would otherwise come from Conscrypt.
        val kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE")
        kmf.init(keyStore, password.toCharArray())
        val ssl = SSLContext.getInstance("TLS", "SunJSSE")
        ssl.init(kmf.keyManagers, null, null)
        warmUpWithoutConscrypt(ssl)
        val https = HttpsServer.create(InetSocketAddress(bindAddress(), httpsPort), 0)
        https.httpsConfigurator = HttpsConfigurator(ssl)
        servers += https
        try {
            servers += HttpServer.create(InetSocketAddress(bindAddress(), httpPort), 0)
        } catch (e: Exception) {
            close()
            throw e
        }
        for (server in servers) {
            server.createContext("/", ::handle)
            server.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-standin").apply { isDaemon = true } }
            server.start()
        }
        return this
    }

    val httpsPort get() = servers[0].address.port
    val httpPort get() = servers[1].address.port

    override fun close() {
        servers.forEach {
            it.stop(0)
            (it.executor as? ExecutorService)?.shutdown()
        }
        servers.clear()
    }

    private fun handle(ex: HttpExchange) {
        val after = try {
            reply(ex)
        } catch (e: BadRequest) {
            send(ex, 400, fail(e.message.orEmpty()))
            null
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, fail(e.toString()))
            null
        }
        after?.invoke()
    }

    /** Sends the reply and gives back what the handler left to do once it is sent. */
    private fun reply(ex: HttpExchange): (() -> Unit)? {
        val path = ex.requestURI.rawPath
        if (path.startsWith("/media/")) {
            sendMedia(ex, path)
            return null
        }
        var bckey: String? = null
        val route = when {
            path.startsWith("/feeds/site/register/operator") -> "register" + path.removePrefix("/feeds/site/register/operator")
            path.startsWith("/feeds/") -> path.removePrefix("/feeds/").let {
                bckey = it.substringBefore('/')
                it.substringAfter('/').removePrefix("op/")
            }
            else -> path.removePrefix("/")
        }.removeSuffix("/").removeSuffix("/index.php").removeSuffix("/")
        val handler = routes[route]
        if (handler == null) {
            send(ex, 404, fail("No such endpoint: $route"))
            return null
        }
        val body = ex.requestBody.readBytes()
        val req = synchronized(store) {
            val account = bckey?.let { store.sessions[it] }
            if (account == null && route !in open) {
                send(ex, 401, obj("Status" to 0, "Message" to "Your session has ended, please log in again", "ShowLogin" to true))
                return null
            }
            Req(ex.requestMethod, bckey, parseQuery(ex.requestURI.rawQuery), ex.requestHeaders,
                parseMultipart(ex.requestHeaders.getFirst("Content-Type"), body), account, crypto).also {
                send(ex, 200, store.handler(it))
            }
        }
        return req.after
    }

    private fun send(ex: HttpExchange, code: Int, body: JsonObject) =
        send(ex, code, "application/json; charset=utf-8", body.toString().toByteArray(Charsets.UTF_8))

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.responseHeaders.set("Cache-Control", "no-store")
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun sendMedia(ex: HttpExchange, path: String) {
        val media = synchronized(store) { store.media[path.removePrefix("/media/").substringBefore('.').toLongOrNull()] }
        if (media == null) send(ex, 404, fail("No such file")) else send(ex, 200, media.mime, media.bytes)
    }

    companion object {
        /**
         * Where the app's host names lead: the test JVM's hosts file (-Djdk.net.hosts.file) gives each checkout its own
         * loopback address, so that test runs of several checkouts can listen on 443 and 80 at once.
         */
        private fun bindAddress(): String =
            if (System.getProperty("jdk.net.hosts.file") != null) InetAddress.getByName("feeds-host.example").hostAddress else "127.0.0.1"

        /**
         * SunJSSE builds its static tables on the first SSLEngine. With Robolectric's Conscrypt first among the
         * providers that fails for the rest of the JVM, so the first engine is made with Conscrypt taken out.
         */
        @Synchronized
        private fun warmUpWithoutConscrypt(ssl: SSLContext) {
            val providers = Security.getProviders()
            val pos = providers.indexOfFirst { it.name == "Conscrypt" }
            if (pos >= 0) Security.removeProvider("Conscrypt")
            try {
                ssl.createSSLEngine().useClientMode = false
            } finally {
                if (pos >= 0) Security.insertProviderAt(providers[pos], pos + 1)
            }
        }

        internal fun readString(stringsXml: File, name: String): String {
            val doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stringsXml)
            val nodes = doc.getElementsByTagName("string")
            return (0 until nodes.length).map { nodes.item(it) as Element }.firstOrNull { it.getAttribute("name") == name }?.textContent
                ?: throw IllegalArgumentException("$name is not in $stringsXml")
        }

        @JvmStatic
        fun main(args: Array<String>) {
            if (args.isEmpty()) {
                System.err.println("usage: BackendStandIn KEYSTORE.p12 [httpsPort [httpPort [strings.xml]]]")
                return
            }
            val strings = File(args.getOrElse(3) { "src/main/res/values/strings.xml" })
            val server = BackendStandIn(readString(strings, "AES_KEY"), readString(strings, "AES_IV"))
                .start(args[0], "changeit", args.getOrNull(1)?.toInt() ?: 443, args.getOrNull(2)?.toInt() ?: 80)
            println("backend stand-in: https on ${server.httpsPort}, http on ${server.httpPort}")
            Thread.currentThread().join()
        }
    }
}
