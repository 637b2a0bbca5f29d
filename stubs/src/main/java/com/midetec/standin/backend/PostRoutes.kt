// Stand-in for the app's backend (see BackendStandIn): posts, earnings and payments, notifications, the welcome auto-message.
package com.midetec.standin.backend

import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

private val SERVICE_LABELS = linkedMapOf(
    "2057" to "Exclusive video", "10012" to "Private video", "2013" to "Group video", "2058" to "View mode", "2" to "Voice chat",
    "2082" to "Bulk messages", "2081" to "Private messages", "2051" to "Subscriptions", "2050" to "Gallery", "2049" to "Tips", "2083" to "Paid Post"
)
private val ACCOUNT_FILTER = linkedMapOf("" to "All accounts", "AMPAY" to "MideTec", "SOSCIENT" to "Soscient")

internal fun Store.uploadPostMedia(r: Req, kind: Int): JsonObject {
    val file = r.file()
    return ok("PostItemId" to addMedia(r.me, kind, file.fileName, file.bytes).id, "Message" to "Uploaded")
}

private fun postLink(id: Long) = "https://portal.example/op/fanclub?showpost=$id"

private fun postJson(a: Account, p: Post) = obj(
    "post_id" to p.id, "operator_id" to a.id, "profile_id" to (a.profileId ?: 0), "post_text" to p.text,
    "created_on" to postDate(p.created), "publish_on" to postDate(p.publishOn),
    "comments_count" to p.comments.size, "likes_count" to p.likes.size,
    "is_free" to if (p.free) 1 else 0, "is_pinned" to if (p.pinned) 1 else 0,
    "items" to p.media.map {
        obj("id" to it.id, "type" to if (it.kind == Media.VIDEO) 2 else 1, "converted" to 1, "deleted" to 0, "moderated" to 1, "thumbnail" to it.url, "url" to it.url)
    },
    "tweet_text" to p.text.take(280), "tweet_url" to postLink(p.id)
)

internal fun Store.sendPost(r: Req): JsonObject {
    val a = r.me
    val e = r.e
    val media = ownMedia(a, e.str("content_id"))
    val text = e.str("comment").orEmpty()
    if (text.isBlank() && media.isEmpty()) return fail("Your post is empty", "Error")
    val publishOn = e.str("publish_on")?.let { parse("yyyy-MM-dd'T'HH:mm:ss.SSSZ", it) ?: return fail("The publish date is not valid", "Error") }
    val postId = e.str("post_id")?.toLongOrNull()
    val post = if (postId == null) Post(nextId(), now()).also { a.posts += it }
    else a.posts.firstOrNull { it.id == postId } ?: return fail("No such post", "Error")
    post.text = text
    post.media = media
    post.pinned = e.str("is_pinned") == "1"
    post.free = e.str("is_free") == "1"
    post.publishOn = publishOn ?: post.publishOn
    if (post.publishOn <= now() && a.firstPostReactions.isNotEmpty()) reactToFirstPost(a, post)
    return ok(
        "PostId" to post.id, "Message" to if (post.publishOn > now()) "Your post is scheduled" else "Your post is published",
        "TweetText" to text.take(280), "TweetUrl" to postLink(post.id)
    )
}

private fun Store.reactToFirstPost(a: Account, post: Post) {
    val t = now()
    a.firstPostReactions.forEach {
        val reaction = Reaction(it.id, it.fan, t, it.comment)
        if (it.comment == null) post.likes += reaction else post.comments += reaction
    }
    a.firstPostReactions.clear()
    val link = "<a href=\"${postLink(post.id)}\">your post</a>"
    val likers = post.likes.joinToString(" and ") { it.fan.name }
    a.notices += Notice(nextId(), "POST_LIKE", "New likes", "$likers liked $link", "$likers liked your post", post.likes.first().fan, t)
    post.comments.forEach {
        a.notices += Notice(nextId(), "POST_COMMENT", "New comment", "${it.fan.name} commented on $link: ${it.comment}", "${it.fan.name} commented: ${it.comment}", it.fan, t)
    }
}

internal fun Store.editPost(r: Req): JsonObject {
    val e = r.e
    val post = r.me.posts.firstOrNull { it.id.toString() == e.str("content_id") } ?: return fail("No such post", "Error")
    val text = e.str("content").orEmpty()
    if (text.isBlank() && post.media.isEmpty()) return fail("Your post is empty", "Error")
    post.text = text
    return ok("PostId" to post.id)
}

internal fun Store.loadPosts(r: Req): JsonObject {
    val a = r.me
    r.q("postId")?.let { id ->
        val post = a.posts.firstOrNull { it.id.toString() == id }
        return obj("Status" to 1, "TotalCount" to listOfNotNull(post).size, "Data" to listOfNotNull(post).map { postJson(a, it) })
    }
    val t = now()
    val list = if (r.q("published") == "0") a.posts.filter { it.publishOn > t }.sortedBy { it.publishOn }
    else a.posts.filter { it.publishOn <= t }.sortedWith(compareByDescending<Post> { it.pinned }.thenByDescending { it.publishOn })
    return obj("Status" to 1, "TotalCount" to list.size, "Data" to list.page(r).map { postJson(a, it) })
}

private fun Req.post() = me.posts.firstOrNull { it.id.toString() == (q("postId") ?: q("post_id")) }

internal fun Store.likes(r: Req): JsonObject {
    val post = r.post() ?: return fail("No such post")
    return ok("TotalFound" to post.likes.size, "Data" to post.likes.map {
        obj("post_id" to post.id, "user_id" to it.fan.id, "user_profilename" to it.fan.name, "partner_id" to PARTNER_ID, "created_on" to postDate(it.created))
    })
}

internal fun Store.comments(r: Req): JsonObject {
    val post = r.post() ?: return fail("No such post")
    return ok("TotalFound" to post.comments.size, "Data" to post.comments.map {
        obj(
            "id" to it.id, "post_id" to post.id, "user_id" to it.fan.id, "user_profilename" to it.fan.name, "partner_id" to PARTNER_ID,
            "comment" to it.comment, "is_deleted" to 0, "created_on" to postDate(it.created)
        )
    })
}

internal fun Store.postFlag(r: Req, change: (Post) -> Unit): JsonObject {
    change(r.post() ?: return fail("No such post", "Error"))
    return ok()
}

private fun filtered(r: Req, list: List<Earning>): List<Earning> {
    val from = parse("yyyy-MM-dd'T'HH:mm:ss'Z'", r.q("startDate"))
    val to = parse("yyyy-MM-dd'T'HH:mm:ss'Z'", r.q("endDate"))
    val service = r.q("serviceFilter").orEmpty()
    val account = r.q("accountFilter").orEmpty()
    return list.filter {
        (from == null || it.time >= from) && (to == null || it.time <= to) &&
            (service.isEmpty() || it.service == service) && (account.isEmpty() || it.account == account)
    }.sortedByDescending { it.time }
}

internal fun Store.earnings(r: Req): JsonObject {
    val list = filtered(r, r.me.earnings)
    val limit = r.limit(list.size.coerceAtLeast(1))
    return ok(
        "AccountFilter" to ACCOUNT_FILTER, "ServiceFilter" to linkedMapOf("" to "All earnings") + SERVICE_LABELS,
        "Total" to money(netOf(list)), "PendingEarnings" to money(netOf(list.filter { !it.paid })),
        "TotalPages" to ((list.size + limit - 1) / limit).coerceAtLeast(1).toString(),
        "earnings" to list.page(r, limit).map {
            obj(
                "account" to it.account, "amount" to money(it.gross), "earning" to money(it.gross - it.fees), "fees" to money(it.fees),
                "description" to SERVICE_LABELS[it.service], "descriptionCustomer" to it.fan.name, "paymentCode" to "${it.account}-${it.time}",
                "earningTimestamp" to it.time.toString(), "status" to if (it.paid) "paid" else "processing", "descriptionService" to SERVICE_LABELS[it.service]
            )
        }
    )
}

internal fun Store.payments(r: Req): JsonObject {
    val a = r.me
    val from = parse("yyyy-MM-dd'T'HH:mm:ss'Z'", r.q("startDate"))
    val to = parse("yyyy-MM-dd'T'HH:mm:ss'Z'", r.q("endDate"))
    val account = r.q("accountFilter").orEmpty()
    val pending = money(netOf(a.earnings.filter { !it.paid && (account.isEmpty() || it.account == account) }))
    val nextMonday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
    return ok(
        "PendingEarnings" to pending, "nextPaymentAmount" to pending, "nextPaymentDate" to nextMonday.toString(), "PaymentFrequency" to "Weekly",
        "AccountFilter" to ACCOUNT_FILTER,
        "Payments" to a.payments.filter {
            (from == null || it.date >= from) && (to == null || it.date <= to) && (account.isEmpty() || it.account == account)
        }.sortedByDescending { it.date }.map {
            obj(
                "account" to it.account, "paymentDate" to format("yyyy-MM-dd", it.date),
                "fromDate" to format("yyyy-MM-dd'T'HH:mm:ssZ", it.from), "toDate" to format("yyyy-MM-dd'T'HH:mm:ssZ", it.to),
                "gross" to money(it.gross), "netAmount" to money(it.gross - it.bankFees - it.platformFees),
                "bankFees" to money(it.bankFees), "platformFees" to money(it.platformFees), "status" to "Payout Submitted"
            )
        }
    )
}

internal fun Store.notifications(r: Req) = ok("Messages" to r.me.notices.sortedByDescending { it.sent }.map {
    obj(
        "id" to it.id, "title" to it.title, "content" to it.content, "sender_id" to (it.sender?.id ?: 0), "sent_on" to it.sent,
        "priority" to 1, "read" to if (it.read) 1 else 0, "from_name" to (it.sender?.name ?: "Midetec"),
        "notification_type" to it.type, "subject" to it.title, "plain_content" to it.plain, "links" to it.links, "ExternalBrowserUrl" to it.external
    )
})

internal fun Store.notificationAction(r: Req): JsonObject {
    val a = r.me
    val action = r.q("Action")
    if (action == "MarkAllAsRead") {
        a.notices.forEach { it.read = true }
        return ok()
    }
    val notice = a.notices.firstOrNull { it.id == r.long("MessageId") } ?: return fail("No such notification")
    when (action) {
        "MarkAsRead" -> notice.read = true
        "Deleted" -> a.notices.remove(notice)
        else -> return fail("Unknown action $action")
    }
    return ok()
}

internal fun attachmentJson(m: Media, apiDates: Boolean) = obj(
    "content_ref" to m.id, "processed" to if (apiDates) true else null, "mobile_file_available" to if (apiDates) null else true,
    "content_type" to m.kind, "path" to m.path, "thumbnail" to m.path,
    "created_on" to if (apiDates) apiDate(m.created) else m.created, "is_deleted" to 0, "extension" to m.ext
)

private fun autoMessages(a: Account) = ok("AutoMessages" to obj("NEW_SUBSCRIBER" to a.autoMessageId?.let {
    obj(
        "message_id" to it.toString(), "operator_id" to a.id.toString(), "template_flag" to "NEW_SUBSCRIBER", "content" to a.autoText,
        "active" to if (a.autoActive) 1 else 0, "created_on" to apiDate(a.autoCreated), "updated_on" to apiDate(a.autoUpdated),
        "attachments" to a.autoMedia.map { m -> attachmentJson(m, apiDates = true) }
    )
}))

internal fun Store.autoMessage(r: Req) = autoMessages(r.me)

internal fun Store.activateAutoMessage(r: Req): JsonObject {
    val a = r.me
    if (r.q("template_flag") != "NEW_SUBSCRIBER") return fail("Unknown template ${r.q("template_flag")}", "Error")
    if (r.q("active") == "1" && a.autoMessageId == null) return fail("Write your welcome message first", "Error")
    a.autoActive = r.q("active") == "1"
    return autoMessages(a)
}

internal fun Store.editAutoMessage(r: Req): JsonObject {
    val a = r.me
    val e = r.e
    if (e.str("template_flag") != "NEW_SUBSCRIBER") return fail("Unknown template ${e.str("template_flag")}", "Error")
    e.str("message_id")?.let { if (it != a.autoMessageId?.toString()) return fail("No such message", "Error") }
    val media = (a.autoMedia + ownMedia(a, e.str("content_id"))).distinctBy { it.id }
    val text = e.str("content").orEmpty()
    if (text.isBlank() && media.isEmpty()) return fail("Your welcome message is empty", "Error")
    if (a.autoMessageId == null) {
        a.autoMessageId = nextId()
        a.autoCreated = now()
    }
    a.autoText = text
    a.autoMedia = media
    a.autoUpdated = now()
    return autoMessages(a)
}

internal fun Store.removeAutoAttachment(r: Req): JsonObject {
    val a = r.me
    val media = a.autoMedia.firstOrNull { it.id.toString() == r.q("content_id") } ?: return fail("No such attachment", "Error")
    a.autoMedia = a.autoMedia - media
    return autoMessages(a)
}
