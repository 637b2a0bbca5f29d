// Stand-in for the app's backend (see BackendStandIn): fan messages, broadcasts, collab requests, attachments and chunked uploads.
package com.midetec.standin.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal class ThreadRow(val fan: Fan, val last: Msg, val unread: Boolean)

internal fun threads(a: Account): List<ThreadRow> =
    a.messages.filter { !it.deleted && it.fan.id !in a.deletedThreads }.groupBy { it.fan.id }.values
        .map { list -> ThreadRow(list[0].fan, list.maxWith(compareBy({ it.sent }, { it.id })), list.any { !it.read }) }
        .sortedWith(compareBy({ -it.last.sent }, { -it.last.id }))

private fun Account.displayName() = profileName ?: firstName

private fun Req.fan(id: Long?) = me.fans().firstOrNull { it.id == id }

private fun rate(value: Double?, min: Double, max: Double): Int? {
    val rate = value ?: 0.0
    return if (rate == 0.0 || rate in min..max) cents(rate) else null
}

internal fun Store.inbox(r: Req): JsonObject {
    val a = r.me
    return ok("OpProfilePic" to a.mainPhoto?.url, "Messages" to threads(a).page(r).map { row ->
        val m = row.last
        obj(
            "message_id" to m.id, "type_id" to m.type, "owner_id" to a.id,
            "sender_id" to if (m.outgoing) a.id else row.fan.id, "sender_name" to if (m.outgoing) a.displayName() else row.fan.name,
            "recipient_id" to if (m.outgoing) row.fan.id else a.id, "target_id" to row.fan.id, "content" to m.content, "sent_on" to m.sent,
            "read" to if (row.unread) 0 else 1, "partner_id" to PARTNER_ID, "rejected" to 0, "deleted" to 0,
            "sender_type" to if (m.outgoing) "operator" else "member", "message_rate" to m.rate, "paid" to 0,
            "folder" to if (m.outgoing) "outbox" else "inbox", "is_blocked" to if (row.fan.id in a.blocked) 1 else 0, "id" to m.id,
            "from_name" to row.fan.name, "message_type" to m.type, "collab" to (m.collab != null), "collab_id" to m.collab?.id
        )
    })
}

private fun collabJson(a: Account, c: Collab) = obj(
    "id" to c.id, "ref_id" to "CR-${c.id}", "operator_id" to a.id, "partner_id" to PARTNER_ID, "member_id" to c.fan.id,
    "socnet_customer_id" to c.fan.id, "message" to c.message, "created_on" to apiDate(c.created),
    "accepted_on" to c.acceptedOn?.let { apiDate(it) }, "status_id" to c.status
)

internal fun Store.thread(r: Req): JsonObject {
    val a = r.me
    val fan = r.fan(r.long("target_id")) ?: return fail("This fan is not in your messages")
    val messages = a.messages.filter { it.fan.id == fan.id && !it.deleted }.sortedWith(compareBy({ -it.sent }, { -it.id }))
    messages.forEach { it.read = true }
    val collabs = a.collabs.filter { it.fan.id == fan.id }
    return ok(
        "TotalCount" to messages.size,
        "PendingCollabId" to (collabs.firstOrNull { it.status == 1 }?.id ?: 0),
        "Profile" to obj("details" to obj(
            "ProfileName" to fan.name, "Gender" to fan.gender, "Country" to fan.country, "company_name" to fan.company,
            "company_verified" to if (fan.company != null) 1 else 0, "website" to fan.website, "social_network" to fan.network, "is_brand" to (fan.company != null)
        )),
        "Data" to messages.page(r).map { m ->
            obj(
                "message_id" to m.id, "owner_id" to a.id, "sender_name" to if (m.outgoing) a.displayName() else fan.name,
                "recipient_id" to if (m.outgoing) fan.id else a.id, "content" to m.content, "sent_on" to m.sent, "partner_id" to PARTNER_ID,
                "rejected" to 0, "deleted" to 0, "sender_type" to if (m.outgoing) "operator" else "member", "message_rate" to m.rate, "paid" to 0,
                "folder" to if (m.outgoing) "outbox" else "inbox", "from_name" to if (m.outgoing) a.displayName() else fan.name,
                "message_type" to m.type, "CollabRequest" to m.collab?.let { collabJson(a, it) },
                "attachments" to m.media.map { attachmentJson(it, apiDates = false) }
            )
        },
        "AllCollabRequests" to collabs.associate { it.id.toString() to collabJson(a, it) }
    )
}

internal fun Store.threadAction(r: Req): JsonObject {
    val a = r.me
    val fan = r.fan(r.long("target_id")) ?: return fail("This fan is not in your messages", "Error")
    when (r.q("action")) {
        "delete" -> a.deletedThreads += fan.id
        "undo_delete" -> a.deletedThreads -= fan.id
        "mark_unread" -> (a.messages.filter { it.fan.id == fan.id && !it.outgoing && !it.deleted }.maxByOrNull { it.sent }
            ?: return fail("This fan has sent you no message", "Error")).read = false
        else -> return fail("The action must be delete, undo_delete or mark_unread", "Error")
    }
    return ok()
}

internal fun Store.broadcasts(r: Req): JsonObject {
    val a = r.me
    return obj(
        "Broadcasts" to a.broadcasts.sortedByDescending { it.id }.page(r).map {
            obj(
                "message_id" to it.id, "type_id" to if (it.media.isEmpty()) 1 else 6, "owner_id" to a.id, "content" to it.content, "sent_on" to it.sent,
                "message_rate" to it.rate, "to_followers" to if (it.toFollowers) 1 else 0, "to_subscribers" to if (it.toSubscribers) 1 else 0,
                "attachments" to it.media.map { m -> attachmentJson(m, apiDates = false) }
            )
        },
        "Subscribers" to a.subscriptions.count { it.status == "Active" },
        "Followers" to a.followers.size,
        "ExpiredSubscribers" to a.subscriptions.count { it.status != "Active" }
    )
}

internal fun Store.sendMessage(r: Req): JsonObject {
    val a = r.me
    val e = r.e
    val fan = r.fan(e.str("TargetId")?.toLongOrNull()) ?: return fail("This fan is not in your messages", "Error")
    if (fan.id in a.blocked) return fail("You have blocked ${fan.name}", "Error")
    val rate = rate(e.num("message_rate"), 1.0, 50.0) ?: return fail("The price must be between 1.00 and 50.00", "Error")
    val media = ownMedia(a, e.str("content_id"))
    val text = e.str("content").orEmpty()
    if (text.isBlank() && media.isEmpty()) return fail("Your message is empty", "Error")
    a.messages += Msg(nextId(), fan, true, text, rate, now(), media)
    a.deletedThreads -= fan.id
    return ok()
}

internal fun Store.sendBroadcast(r: Req): JsonObject {
    val a = r.me
    val e = r.e
    val followers = e.str("target_followers") == "1"
    val subscribers = e.str("target_subscribers") == "1"
    val expired = e.str("target_expired_subscribers") == "1"
    val audience = (if (followers) a.followers.size else 0) + a.subscriptions.count { if (it.status == "Active") subscribers else expired }
    if (audience == 0) return fail("None of your fans are in this audience", "Error")
    val rate = rate(e.num("message_rate"), 1.0, 20.0) ?: return fail("The price must be between 1.00 and 20.00", "Error")
    val media = ownMedia(a, e.str("content_id"))
    val text = e.str("content").orEmpty()
    if (text.isBlank() && media.isEmpty()) return fail("Your message is empty", "Error")
    a.broadcasts += Broadcast(nextId(), text, rate, now(), followers, subscribers, expired, media)
    return ok()
}

internal fun Store.acceptCollab(r: Req): JsonObject {
    val a = r.me
    val e = r.e
    val collab = a.collabs.firstOrNull { it.id.toString() == e.str("CollabId") && it.fan.id.toString() == e.str("TargetId") }
        ?: return fail("No such collab request", "Error")
    if (collab.status != 1) return fail("This collab request has already been answered", "Error")
    val rate = e.num("message_rate")?.takeIf { it in 10.0..500.0 } ?: return fail("The price must be between 10.00 and 500.00", "Error")
    val text = e.str("content").orEmpty()
    if (text.trim().length < 20) return fail("Your reply needs at least 20 characters", "Error")
    collab.status = 2
    collab.acceptedOn = now()
    a.messages += Msg(nextId(), collab.fan, true, text, cents(rate), now())
    return ok()
}

internal fun Store.deleteMessage(r: Req): JsonObject {
    val m = r.me.messages.firstOrNull { it.id == r.long("message_id") && !it.deleted } ?: return fail("No such message", "Error")
    m.deleted = true
    return ok()
}

internal fun Store.uploadMessageMedia(r: Req, kind: Int): JsonObject {
    r.parts["target_id"]?.let { if (r.fan(it.text.toLongOrNull()) == null) return fail("This fan is not in your messages") }
    val file = r.file()
    val media = addMedia(r.me, kind, file.fileName, file.bytes)
    return ok("Uploaded" to listOf(obj("Message" to "Uploaded", "OriginalFile" to file.fileName, "ContentId" to media.id)))
}

internal fun Store.chunk(r: Req, forPost: Boolean): JsonObject {
    val a = r.me
    val meta = r.parts["data"]?.let { runCatching { JsonParser.parseString(it.text).asJsonArray[0].asJsonObject }.getOrNull() }
        ?: throw BadRequest("data must be a JSON array of one object")
    val idKey = if (forPost) "PostItemId" else "iAttachmentId"
    if (r.parts["upload_type"]?.text == "buildfiles") {
        val media = media[meta.str("postItemId")?.toLongOrNull()]?.takeIf { it.owner == a.id } ?: return fail("No such upload")
        return ok(idKey to media.id)
    }
    if (r.parts["upload_type"]?.text != "chunked_upload") throw BadRequest("upload_type must be chunked_upload or buildfiles")
    val uuid = meta.str("uuid") ?: throw BadRequest("uuid is missing")
    val total = meta.str("totalParts")?.toIntOrNull()?.takeIf { it > 0 } ?: throw BadRequest("totalParts is missing")
    val index = meta.str("index")?.toIntOrNull()?.takeIf { it in 0 until total } ?: throw BadRequest("index is out of range")
    val key = "chunk-${a.id}-$uuid"
    val parts = chunks.getOrPut(key) { arrayOfNulls(total) }
    parts[index] = r.file().bytes
    if (parts.any { it == null }) return ok("uuid" to uuid, "Upload" to obj("final" to false, "fileTotalChunks" to total.toString()))
    chunks.remove(key)
    val mediaType = meta.str("mediaType").orEmpty()
    val kind = when { mediaType.startsWith("video") -> Media.VIDEO; mediaType.startsWith("audio") -> Media.AUDIO; else -> Media.PHOTO }
    val media = addMedia(a, kind, r.file().fileName, parts.fold(ByteArray(0)) { acc, b -> acc + b!! })
    val fileName = "$uuid.${media.ext}"
    return ok(
        "uuid" to uuid, "sFileSource" to (meta.str("fileSource") ?: meta.str("resourceId")), "sThumbnailPath" to media.path,
        "sDestinationVODPath" to media.path, idKey to media.id,
        "Upload" to obj(
            "final" to true, "finalFilename" to fileName, "mimeType" to media.mime, "sanitizedFilename" to fileName,
            "fileTotalSize" to media.bytes.size.toString(), "fileTotalChunks" to total.toString()
        )
    )
}
