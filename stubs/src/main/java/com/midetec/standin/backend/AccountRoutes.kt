// Stand-in for the app's backend (see BackendStandIn): login, registration, the account, fans, call status, VoIP and video.
package com.midetec.standin.backend

import com.google.gson.JsonObject
import java.net.URLEncoder
import java.util.Base64

private val CANCEL_REASONS = linkedMapOf(
    "1" to "I don't earn enough", "2" to "I don't have the time", "3" to "I moved to another platform", "4" to "Other"
)
private val SERVICES = linkedMapOf(
    Account.SERVICE_SUBSCRIPTION to ("Fan subscriptions" to "Fans pay monthly to see your posts"),
    Account.SERVICE_VOICE to ("Voice calls" to "Fans pay per minute to call you"),
    Account.SERVICE_COLLABS to ("Brand collaborations" to "Brands ask you to work with them"),
    Account.SERVICE_VIDEO to ("Video calls" to "Fans pay per minute for a video call")
)
internal val WEBCAM_SERVICES = linkedMapOf("10012" to "Private webcam", "2013" to "Group webcam", "2057" to "Exclusive webcam", "2058" to "Spy webcam")

internal fun Store.login(r: Req): JsonObject {
    if (r.q("login_type") == "logout") {
        return if (sessions.remove(r.bckey) != null) obj("status" to 1, "message" to "You are logged out")
        else obj("status" to 0, "message" to "You are not logged in")
    }
    val e = r.e
    val a = accountByEmail(e.str("email"))
    return when {
        a == null -> obj("Status" to 0, "OperatorState" to "-1", "Message" to "No account uses this e-mail address")
        a.password != e.str("password") -> obj("Status" to 0, "OperatorState" to "-3", "Message" to "The e-mail address or the password is wrong")
        a.code != null -> obj("Status" to 0, "OperatorState" to "-2", "Code" to a.code, "Message" to "Please verify your e-mail address first")
        else -> ok("bckey" to newSession(a), "OperatorState" to "2")
    }
}

internal fun Store.register(r: Req): JsonObject {
    val e = r.e
    val email = e.str("op_email")?.trim().orEmpty()
    val name = e.str("op_first_name")?.trim().orEmpty()
    val password = e.str("op_password").orEmpty()
    if ('@' !in email || name.isEmpty() || password.isEmpty()) return fail("Please give an e-mail address, your first name and a password")
    accountByEmail(email)?.let {
        return if (it.code != null) obj("Status" to 0, "StatusCode" to "3", "Message" to "This e-mail address still waits for its verification code")
        else obj("Status" to 0, "StatusCode" to "2", "Message" to "An account with this e-mail address already exists")
    }
    val a = Account(accounts.maxOf { it.id } + 1, email, password, name).apply { code = newCode() }
    accounts += a
    return ok("VerificationCode" to a.code, "Message" to "We sent a verification code to $email")
}

internal fun Store.validate(r: Req): JsonObject {
    val code = r.e.str("code")?.trim()
    val a = accounts.firstOrNull { !it.deleted && it.code != null && it.code == code } ?: return fail("The code is not valid")
    a.code = null
    return ok("bckey" to newSession(a), "Message" to "Your e-mail address is verified")
}

internal fun Store.resendCode(r: Req): JsonObject {
    val a = accountByEmail(r.e.str("email")) ?: return fail("No registration uses this e-mail address")
    if (a.code == null) return fail("This e-mail address is already verified")
    a.code = newCode()
    return ok("Code" to a.code, "Message" to "We sent a new code to ${a.email}")
}

internal fun Store.version(r: Req, latest: String, oldestSupported: String, bannerText: String?, bannerUrl: String?): JsonObject {
    val version = r.q("version").orEmpty()
    val status = when {
        compareVersions(version, oldestSupported) < 0 -> 3
        compareVersions(version, latest) < 0 -> 2
        else -> 1
    }
    return obj(
        "Status" to status,
        "Message" to if (status == 1) "Your app is up to date" else "Version $latest is available",
        "Version" to obj(
            "ReleasedOn" to "2024-05-02 10:00",
            "AppLocation" to "https://play.google.com/store/apps/details?id=com.midetec.creator",
            "ReleaseNotes" to "Version $latest: faster messages and scheduled posts."
        ),
        "Banners" to bannerText?.let { mapOf("Android" to mapOf("Text" to it, "URL" to bannerUrl)) }
    )
}

private fun compareVersions(a: String, b: String): Int {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }
    val y = b.split('.').map { it.toIntOrNull() ?: 0 }
    return (0 until maxOf(x.size, y.size)).map { x.getOrElse(it) { 0 }.compareTo(y.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } ?: 0
}

internal fun Store.subscribePush(r: Req): JsonObject {
    val a = sessions[r.q("EXTERNAL_REF")] ?: throw BadRequest("EXTERNAL_REF is no session")
    if (r.q("FILTER")?.contains("oid:${a.id}-") != true) throw BadRequest("FILTER does not name this operator")
    a.pushTokens += r.q("TOKEN")?.takeIf { it.isNotEmpty() } ?: throw BadRequest("TOKEN is missing")
    return ok()
}

internal fun Store.createProfile(r: Req): JsonObject {
    val a = r.me
    val name = r.e.str("profile_name")?.trim().orEmpty()
    if (name.isEmpty()) return fail("Please choose a page name")
    if (accounts.any { it !== a && !it.deleted && it.profileName.equals(name, true) }) return fail("The page name $name is taken")
    a.profileId = a.profileId ?: (5000 + accounts.count { it.profileId != null } + 1L)
    a.profileName = name
    return ok("ProfileId" to a.profileId.toString())
}

private fun serviceJson(ids: Collection<String>) = ids.associateWith { id ->
    SERVICES.getValue(id).let { (name, label) -> obj("ID" to id, "Name" to name, "Label" to label, "Order" to (SERVICES.keys.indexOf(id) + 1).toString()) }
}

internal fun Store.services(r: Req) = ok("OptInOut_Services" to serviceJson(SERVICES.keys), "OpSelected" to serviceJson(r.me.services))

internal fun Store.updateServices(r: Req): JsonObject {
    val e = r.e
    val ids = e.str("service_ids").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
    ids.firstOrNull { it !in SERVICES }?.let { return obj("Status" to false, "Message" to "Unknown service $it") }
    when (e.str("action")) {
        "add" -> r.me.services += ids
        "remove" -> {
            if (Account.SERVICE_SUBSCRIPTION in ids) return obj("Status" to false, "Message" to "Fan subscriptions can't be turned off")
            r.me.services -= ids.toSet()
        }
        else -> return obj("Status" to false, "Message" to "The action must be add or remove")
    }
    return obj("Status" to true, "Message" to "Your services are saved")
}

internal fun Store.twitterCredentials(r: Req) = ok("APIkey" to "standin-twitter-api-key", "APISecret" to "standin-twitter-api-secret")

internal fun Store.twitterCallback(r: Req): JsonObject {
    val e = r.e
    if (e.str("oauth_token").isNullOrEmpty() || e.str("oauth_token_secret").isNullOrEmpty()) return fail("The Twitter session is missing")
    r.me.twitter = e.str("screen_name")?.takeIf { it.isNotEmpty() } ?: return fail("The Twitter user is missing")
    return ok("Message" to "Twitter is linked")
}

internal fun Store.deleteTwitter(r: Req): JsonObject {
    if (r.me.twitter == null) return obj("Status" to 0, "Deleted" to false, "Message" to "No Twitter account is linked")
    r.me.twitter = null
    return ok("Deleted" to true)
}

internal fun netOf(list: List<Earning>) = list.sumOf { it.gross - it.fees }

internal fun Store.account(r: Req): JsonObject {
    val a = r.me
    val t = now()
    val monthStart = parse("yyyy-MM", format("yyyy-MM", t)) ?: 0
    val voice = Account.SERVICE_VOICE in a.services
    return obj(
        "Status" to 1,
        "Account" to obj(
            "id" to a.id, "first_name" to a.firstName, "last_name" to "", "email" to a.email, "is_pending" to false,
            "LineTestStatus" to a.lineTestStatus, "VoipType" to a.voipType, "VoipTestStatus" to a.voipTestStatus,
            "IDVerified" to a.idVerified, "HasMidetecProfile" to (a.profileId != null), "IsMidetecExclusive" to if (a.exclusive) 1 else 0,
            "VideoCallsEnabled" to (Account.SERVICE_VIDEO in a.services),
            "ProofIDStatus" to (a.proofIdStatus ?: if (a.idVerified) 1 else null), "ProofIDMessage" to a.proofIdMessage,
            "subscribers_count" to a.subscriptions.count { it.status == "Active" }, "followers_count" to a.followers.size,
            "phone_enabled" to voice, "MATIUrl" to if (a.idVerified) null else "https://portal.example/op/verify_id",
            "NewMessagesCount" to threads(a).count { it.unread },
            "NewNotificationsCount" to a.notices.count { !it.read },
            "Earnings" to obj(
                "PendingPayout" to money(netOf(a.earnings.filter { !it.paid })),
                "CurrentEarnings" to money(netOf(a.earnings.filter { it.time >= monthStart })),
                "LifetimeEarnings" to money(netOf(a.earnings))
            ),
            "Referrals" to referralJson(a),
            "HasPhoneServices" to if (voice) 1 else 0
        ),
        "CurrencyCode" to "GBP",
        "CurrencySymbol" to "&pound;",
        "GenericProfile" to a.profileId?.let {
            obj("Id" to it, "ProfileName" to a.profileName, "MainPhoto" to a.mainPhoto?.path, "ExternalUrl" to "https://portal.example/${a.profileName}?hash=$it")
        },
        "Validations" to obj(
            "MinMessageRate" to 1.0, "MaxMessageRate" to 50.0, "MinBulkMessageRate" to 1.0, "MaxBulkMessageRate" to 20.0,
            "MaxUploadFileSizeMB" to 50, "MinCollabRate" to 10.0, "MaxCollabRate" to 500.0, "MinCollabCharsCount" to 20
        ),
        "SIP" to a.sipPin?.let { obj("Enabled" to true, "Host" to "sip.backend.example", "Username" to a.sipUsername, "Pin" to it) },
        "AccountCancellationReasons" to CANCEL_REASONS,
        "Banners" to if (a.idVerified) null else mapOf("Android" to obj("Text" to "Verify your ID to get paid", "URL" to "https://portal.example/op/verify_id"))
    )
}

private fun referralJson(a: Account) = obj(
    "referralUrl" to if (a.referralActive) "https://portal.example/join?ref=${a.id}" else null,
    "referralCount" to a.referralCount
)

internal fun Store.cancelAccount(r: Req): JsonObject {
    val a = r.me
    val e = r.e
    val reasons = e.str("cancellation_reasons").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
    reasons.firstOrNull { it !in CANCEL_REASONS }?.let { return fail("Unknown reason $it") }
    if (reasons.isEmpty() && e.str("other_reason").isNullOrBlank()) return fail("Please tell us why you are leaving")
    a.cancelReasons = reasons.joinToString(",")
    a.cancelOther = e.str("other_reason")
    a.deleted = true
    sessions.values.removeAll { it === a }
    return ok("Message" to "Your account has been deleted")
}

internal fun Store.followers(r: Req): JsonObject {
    val all = r.me.followers
    return ok("Data" to all.page(r, 30).map { obj("profilename" to it.name, "mem_id" to it.id) }, "Count" to all.size, "PartnerId" to PARTNER_ID)
}

internal fun Store.subscribers(r: Req): JsonObject {
    val active = r.q("filter") != "inactive"
    val all = r.me.subscriptions.filter { (it.status == "Active") == active }
    return ok(
        "Data" to all.page(r, 30).map {
            obj(
                "id" to it.id, "profilename" to it.fan.name, "mem_id" to it.fan.id, "subscription_name" to it.name,
                "is_recurring" to if (it.recurring) 1 else 0, "recurring_renewal_date" to if (it.recurring) format("yyyy-MM-dd", it.end) else null,
                "price" to it.price, "currency_code" to "GBP", "currency_symbol" to "£", "status" to it.status,
                "renewal_count" to it.renewals, "start_timestamp" to it.start, "end_timestamp" to it.end
            )
        },
        "Count" to all.size, "PartnerId" to PARTNER_ID
    )
}

internal fun Store.blockSender(r: Req): JsonObject {
    val a = r.me
    val fan = a.fans().firstOrNull { it.id == r.long("sender_id") } ?: return fail("This fan is not in your messages", "Error")
    when (r.q("action")) {
        "block" -> a.blocked += fan.id
        "unblock" -> a.blocked -= fan.id
        else -> return fail("The action must be block or unblock", "Error")
    }
    return ok()
}

internal fun Store.videoCallStatus(r: Req) = ok("Online" to if (r.me.videoOnline) 1 else 0)

internal fun Store.setVideoCallStatus(r: Req): JsonObject {
    val a = r.me
    if (Account.SERVICE_VIDEO !in a.services) return fail("Video calls are not turned on for your page")
    a.videoOnline = r.e.str("status") == "1"
    return ok("Message" to if (a.videoOnline) "You are online for video calls" else "You are offline for video calls")
}

/**
 * The token is "T1==" followed by Base64 of the session id, the publisher role and the URL-encoded
 * page name and id. Unlike a token issued through OpenTok, it carries no partner id and no
 * signature made with a project secret, so it only has the shape of an OpenTok token.
 */
private fun token(session: String, a: Account): String {
    val data = URLEncoder.encode("profileName=${a.profileName ?: a.firstName},id=${a.id}", "UTF-8")
    return "T1==" + Base64.getEncoder().encodeToString("session_id=$session&role=publisher&connection_data=$data".toByteArray())
}

internal fun Store.publicSession(r: Req): JsonObject {
    val a = r.me
    if (Account.SERVICE_VIDEO !in a.services) return fail("Video calls are not turned on for your page")
    val session = "standin-public-${a.id}"
    return ok("Account" to a.id.toString(), "opentok" to obj("id" to session, "apikey" to "standin", "token" to token(session, a), "username" to (a.profileName ?: a.firstName)))
}

internal fun Store.createPrivateSession(r: Req): JsonObject {
    val a = r.me
    val target = r.e.str("target_id")?.toLongOrNull()
    if (a.fans().none { it.id == target }) return fail("Unknown fan $target")
    val s = PrivateSession(nextId(), a.id, target!!, (now() + 1800) * 1000)
    privateSessions[s.ref] = s
    val session = "standin-private-${s.ref}"
    return ok("Account" to a.id.toString(), "opentok" to obj(
        "id" to session, "session_reference" to s.ref.toString(), "expires" to s.expires, "token" to token(session, a), "profile_id" to a.profileId?.toString()
    ))
}

internal fun Store.privateSessionAccess(r: Req): JsonObject {
    val a = r.me
    val s = privateSessions[r.long("reference_id")]?.takeIf { it.owner == r.long("owner_id") } ?: return fail("No such private session")
    val session = "standin-private-${s.ref}"
    return ok("Account" to a.id.toString(), "opentok" to obj("id" to session, "expires" to s.expires, "token" to token(session, a), "username" to (a.profileName ?: a.firstName)))
}

private val PHONE_TEXT = mapOf(0 to "You are logged out of calls", 1 to "You are available for calls", -1 to "You are away", 2 to "You are on a call")

internal fun Store.phone(r: Req, state: Int): JsonObject {
    val a = r.me
    if (Account.SERVICE_VOICE !in a.services) return fail("Voice calls are not turned on for your page")
    a.phoneStatus = state
    return ok("Message" to PHONE_TEXT[state])
}

internal fun Store.phoneStatus(r: Req) = obj("Status" to r.me.phoneStatus, "Message" to PHONE_TEXT[r.me.phoneStatus])

internal fun Store.voipStatus(r: Req) = ok("VoipTestStatus" to r.me.voipTestStatus)

internal fun Store.referrals(r: Req): JsonObject {
    r.me.referralActive = true
    return ok("Message" to "Your referral link is ready", "Referral" to referralJson(r.me))
}

internal fun Store.requestVoip(r: Req): JsonObject {
    val a = r.me
    val type = (if (r.hasE) r.e.str("phone_type") else r.q("phone_type"))?.toIntOrNull()
    if (type !in setOf(1, 2, 3, 4)) return fail("Unknown phone type $type")
    if (Account.SERVICE_VOICE !in a.services) return fail("Turn on voice calls for your page first")
    a.voipType = type!!
    a.voipTestStatus = 6
    a.lineTestStatus = 0
    a.sipPin = a.sipPin ?: digits(6)
    return ok("Message" to "Your line is ready for its test call")
}

internal fun Store.lineTest(r: Req, listener: BackendStandIn.LineTestListener?): JsonObject {
    val a = r.me
    if (a.sipPin == null) return fail("Set up voice calls before the line test")
    if (listener == null) return fail("The test call could not be placed")
    a.voipTestStatus = 7
    a.lineTestStatus = 1
    r.after = { listener.onLineTestCall(a.sipUsername) }
    return ok("Message" to "We are calling your line now")
}

internal fun Store.sipStatus(r: Req) =
    if (r.me.sipPin != null) ok("Message" to "You are registered on the SIP server") else fail("You have no SIP account yet")

internal fun Store.logEvent(r: Req): JsonObject {
    r.me.events += r.e
    return ok()
}

internal fun Store.voiceRates(r: Req): JsonObject {
    val a = r.me
    if (r.hasE) {
        val rate = r.e.num("flexible_rate") ?: return fail("Please give a price")
        if (rate < 0.5 || rate > 5.0) return fail("The price must be between 0.50 and 5.00")
        a.voiceRate = rate
        return ok("Message" to "Your voice call price is saved")
    }
    return ok(
        "flexi_rates" to obj("id" to a.id.toString(), "operator_id" to a.id.toString(), "flexible_rate" to a.voiceRate, "currency_code" to "GBP", "created_on" to apiDate(now())),
        "MinFlexirate" to 0.5, "MaxFlexirate" to 5.0
    )
}

internal fun Store.webcamRates(r: Req): JsonObject {
    val a = r.me
    if (r.hasE) {
        val rates = r.e.entrySet().filter { it.key.startsWith("flexible_rate_") }.associate { it.key.removePrefix("flexible_rate_") to it.value.asString }
        for ((id, price) in rates) {
            if (id !in WEBCAM_SERVICES) return fail("Unknown webcam service $id")
            val value = price.toDoubleOrNull()
            if (value == null || value < 0.99 || value > 99.99) return fail("The price for ${WEBCAM_SERVICES[id]} must be between 0.99 and 99.99")
        }
        a.webcamRates += rates
        return ok("Message" to "Your video call prices are saved")
    }
    return ok("flexi_rates" to a.webcamRates, "webcam_services" to WEBCAM_SERVICES, "MinFlexirate" to 0.99, "MaxFlexirate" to 99.99)
}
