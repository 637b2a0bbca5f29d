// Stand-in for the app's backend (see BackendStandIn): the in-memory state and the fixed seed of what other users made.
package com.midetec.standin.backend

import com.google.gson.JsonObject
import java.util.Random

internal const val PARTNER_ID = 1005L
internal const val MEDIA_HOST = "https://www.backend.example"

internal class Media(val id: Long, val owner: Long, val kind: Int, val ext: String, val mime: String, val bytes: ByteArray, val created: Long) {
    val path get() = "/media/$id.$ext"
    val url get() = MEDIA_HOST + path

    companion object {
        const val PHOTO = 1
        const val VIDEO = 2
        const val AUDIO = 3
    }
}

internal class Fan(
    val id: Long, val name: String, val country: String, val gender: String,
    val company: String? = null, val website: String? = null, val network: String? = null
)

internal class Subscription(
    val id: Long, val fan: Fan, val name: String, val status: String, val recurring: Boolean,
    val price: Int, val start: Long, val end: Long, val renewals: Int
)

internal class Collab(val id: Long, val fan: Fan, val message: String, val created: Long) {
    var status = 1
    var acceptedOn: Long? = null
}

internal class Msg(
    val id: Long, val fan: Fan, val outgoing: Boolean, val content: String, val rate: Int, val sent: Long,
    val media: List<Media> = emptyList(), val collab: Collab? = null
) {
    var read = outgoing
    var deleted = false
    val type get() = when { collab != null -> 7; media.isNotEmpty() -> 6; else -> 1 }
}

internal class Broadcast(
    val id: Long, val content: String, val rate: Int, val sent: Long,
    val toFollowers: Boolean, val toSubscribers: Boolean, val toExpired: Boolean, val media: List<Media>
)

internal class Reaction(val id: Long, val fan: Fan, val created: Long, val comment: String? = null)

internal class Post(val id: Long, val created: Long) {
    var text = ""
    var media: List<Media> = emptyList()
    var pinned = false
    var free = false
    var publishOn = created
    val likes = mutableListOf<Reaction>()
    val comments = mutableListOf<Reaction>()
}

internal class Notice(
    val id: Long, val type: String, val title: String, val content: String, val plain: String,
    val sender: Fan?, val sent: Long, val links: List<String> = emptyList(), val external: Int? = null
) {
    var read = false
}

internal class Earning(
    val account: String, val service: String, val fan: Fan, val gross: Int, val fees: Int, val time: Long, val paid: Boolean
)

internal class Payment(val account: String, val date: Long, val from: Long, val to: Long, val gross: Int, val bankFees: Int, val platformFees: Int)

internal class Bundle(val id: Long, val duration: Int, val discount: Int, val created: Long)

internal class OpSocial(val socialId: String, var username: String, var followers: String, var updated: Long)

internal class PrivateSession(val ref: Long, val owner: Long, val target: Long, val expires: Long)

internal class Account(val id: Long, val email: String, val password: String, val firstName: String) {
    var code: String? = null
    var deleted = false
    var cancelReasons: String? = null
    var cancelOther: String? = null
    var idVerified = false
    var exclusive = false
    /** The ID check's state when not verified (0 pending, 2 rejected) and its message to the user. */
    var proofIdStatus: Int? = null
    var proofIdMessage: String? = null

    var profileId: Long? = null
    var profileName: String? = null
    var mainPhoto: Media? = null
    var headerPhoto: Media? = null
    var bio = ""
    var audio: Media? = null
    var categories = listOf<String>()
    val socials = linkedMapOf<String, OpSocial>()
    var twitter: String? = null
    val services = linkedSetOf(SERVICE_SUBSCRIPTION)

    var subscriptionPrice = 0.0
    val bundles = mutableListOf<Bundle>()
    var voiceRate = 1.50
    val webcamRates = linkedMapOf("10012" to "2.99", "2013" to "1.99", "2057" to "4.99", "2058" to "0.99")
    var videoOnline = false
    var phoneStatus = 0
    var voipType = 0
    var voipTestStatus = 0
    var lineTestStatus = 0
    var sipPin: String? = null
    var referralActive = false
    var referralCount = 0

    var autoMessageId: Long? = null
    var autoText = ""
    var autoMedia = listOf<Media>()
    var autoActive = false
    var autoCreated = 0L
    var autoUpdated = 0L
    val pushTokens = linkedSetOf<String>()
    val events = mutableListOf<JsonObject>()

    val followers = mutableListOf<Fan>()
    val subscriptions = mutableListOf<Subscription>()
    val messages = mutableListOf<Msg>()
    val collabs = mutableListOf<Collab>()
    val blocked = linkedSetOf<Long>()
    val deletedThreads = linkedSetOf<Long>()
    val broadcasts = mutableListOf<Broadcast>()
    val posts = mutableListOf<Post>()
    val notices = mutableListOf<Notice>()
    val earnings = mutableListOf<Earning>()
    val payments = mutableListOf<Payment>()
    /** What seeded fans do to the first post this account publishes. */
    val firstPostReactions = mutableListOf<Reaction>()

    val sipUsername get() = "op$id"

    fun fans() = (followers + subscriptions.map { it.fan } + messages.map { it.fan } + collabs.map { it.fan }).distinctBy { it.id }

    companion object {
        const val SERVICE_SUBSCRIPTION = "35"
        const val SERVICE_VOICE = "44"
        const val SERVICE_COLLABS = "45"
        const val SERVICE_VIDEO = "48"
    }
}

internal class Store {
    private var seq = 100_000L
    private val random = Random()
    val accounts = mutableListOf<Account>()
    val sessions = mutableMapOf<String, Account>()
    val media = mutableMapOf<Long, Media>()
    val chunks = mutableMapOf<String, Array<ByteArray?>>()
    val privateSessions = mutableMapOf<Long, PrivateSession>()

    fun nextId() = ++seq

    fun accountByEmail(email: String?) = accounts.firstOrNull { !it.deleted && it.email.equals(email?.trim(), true) }

    fun newSession(account: Account): String {
        val bckey = (1..32).map { "0123456789abcdef"[random.nextInt(16)] }.joinToString("")
        sessions[bckey] = account
        return bckey
    }

    fun newCode(): String {
        while (true) {
            val code = (1000 + random.nextInt(9000)).toString()
            if (accounts.none { it.code == code }) return code
        }
    }

    fun digits(n: Int) = (1..n).map { random.nextInt(10) }.joinToString("")

    fun addMedia(owner: Account, kind: Int, fileName: String?, bytes: ByteArray): Media {
        val ext = fileName?.substringAfterLast('.', "")?.lowercase()?.takeIf { it.isNotEmpty() }
            ?: when (kind) { Media.VIDEO -> "mp4"; Media.AUDIO -> "mp3"; else -> "jpg" }
        val mime = when (ext) {
            "png" -> "image/png"; "gif" -> "image/gif"; "mp4" -> "video/mp4"; "mov" -> "video/quicktime"
            "mp3" -> "audio/mpeg"; "m4a", "aac" -> "audio/aac"; else -> if (kind == Media.PHOTO) "image/jpeg" else "application/octet-stream"
        }
        return Media(nextId(), owner.id, kind, ext, mime, bytes, now()).also { media[it.id] = it }
    }

    /** Ids joined with commas, as the app sends content_id; each must be media this account uploaded. */
    fun ownMedia(owner: Account, ids: String?): List<Media> =
        ids.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.map { id ->
            media[id.toLongOrNull()]?.takeIf { it.owner == owner.id } ?: throw BadRequest("Unknown attachment $id")
        }

    init {
        seed()
    }

    private fun seed() {
        val t = now()
        val alice = Fan(9001, "Alice", "United Kingdom", "female")
        val ben = Fan(9002, "Ben", "United States", "male")
        val chloe = Fan(9003, "Chloe", "United Kingdom", "female")
        val dan = Fan(9004, "Dan", "Ireland", "male")
        val brand = Fan(9005, "Brightwear", "United Kingdom", "", "Brightwear Ltd", "https://brightwear.example", "Instagram")

        accounts += Account(1001, "creator@midetec.example", "Passw0rd!", "Mia").apply {
            idVerified = true
            profileId = 5001
            profileName = "MiaCreates"
            services += listOf(Account.SERVICE_VOICE, Account.SERVICE_COLLABS, Account.SERVICE_VIDEO)
            subscriptionPrice = 4.99
            referralCount = 2
            followers += listOf(alice, ben, chloe, dan)
            subscriptions += Subscription(nextId(), alice, "Monthly subscription", "Active", true, 499, t - 40 * DAY, t + 20 * DAY, 1)
            subscriptions += Subscription(nextId(), ben, "Monthly subscription", "Active", false, 499, t - 10 * DAY, t + 20 * DAY, 0)
            subscriptions += Subscription(nextId(), chloe, "Monthly subscription", "Expired", false, 499, t - 70 * DAY, t - 40 * DAY, 0)
            subscriptions += Subscription(nextId(), dan, "3 month bundle", "Cancelled", false, 1347, t - 100 * DAY, t - 10 * DAY, 0)
            messages += Msg(nextId(), ben, false, "Can I book a voice call this week?", 0, t - DAY).apply { read = true }
            messages += Msg(nextId(), ben, true, "Sure, Thursday evening works for me.", 0, t - DAY + 3600)
            messages += Msg(nextId(), alice, false, "Hi Mia! Loved your live show yesterday.", 0, t - 2 * 3600)
            val collab = Collab(nextId(), brand, "We'd love you to feature our new summer range in two posts.", t - 3 * 3600)
            collabs += collab
            messages += Msg(nextId(), brand, false, collab.message, 0, collab.created, collab = collab)
            notices += Notice(nextId(), "TIP_WITH_VALUE", "New tip", "Alice sent you a tip of &pound;5.00", "Alice sent you a tip of £5.00", alice, t - 5 * 3600)
            notices += Notice(nextId(), "NEW_PHONE_BOOKING", "New booking", "Ben booked a 15 minute voice call", "Ben booked a 15 minute voice call", ben, t - 2 * DAY)
            notices += Notice(
                nextId(), "DEFAULT", "Creator webinar",
                "Join our creator webinar: <a href=\"https://zoom.us/j/1234567890\">https://zoom.us/j/1234567890</a>",
                "Join our creator webinar: https://zoom.us/j/1234567890", null, t - 3 * DAY, listOf("https://zoom.us/j/1234567890")
            ).apply { read = true }
            notices += Notice(
                nextId(), "DEFAULT", "Call tips",
                "Tips for your zoom.us calls: <a href=\"https://blog.example.org/calls\">https://blog.example.org/calls</a>",
                "Tips for your zoom.us calls: https://blog.example.org/calls", null, t - 4 * DAY, listOf("https://blog.example.org/calls")
            ).apply { read = true }
            earnings += Earning("AMPAY", "2051", alice, 499, 100, t - 2 * DAY, false)
            earnings += Earning("AMPAY", "2049", alice, 500, 100, t - 5 * 3600, false)
            earnings += Earning("AMPAY", "2", ben, 1200, 240, t - 6 * DAY, false)
            earnings += Earning("AMPAY", "2081", chloe, 250, 50, t - 9 * DAY, true)
            earnings += Earning("SOSCIENT", "2057", dan, 2000, 400, t - 12 * DAY, true)
            earnings += Earning("AMPAY", "2051", ben, 499, 100, t - 20 * DAY, true)
            earnings += Earning("AMPAY", "2051", alice, 499, 100, t - 40 * DAY, true)
            earnings += Earning("SOSCIENT", "2013", chloe, 900, 180, t - 45 * DAY, true)
            payments += Payment("AMPAY", t - 2 * DAY, t - 16 * DAY, t - 9 * DAY, 998, 25, 200)
            payments += Payment("AMPAY", t - 35 * DAY, t - 49 * DAY, t - 42 * DAY, 1149, 25, 230)
            payments += Payment("SOSCIENT", t - 8 * DAY, t - 22 * DAY, t - 8 * DAY, 2000, 50, 400)
            firstPostReactions += Reaction(nextId(), alice, 0)
            firstPostReactions += Reaction(nextId(), ben, 0)
            firstPostReactions += Reaction(nextId(), alice, 0, "Gorgeous, can't wait for more!")
        }
        accounts += Account(1002, "pending@midetec.example", "Passw0rd!", "Sam").apply { code = "4321" }
        accounts += Account(1003, "exclusive@midetec.example", "Passw0rd!", "Ivy").apply { exclusive = true }
    }
}
