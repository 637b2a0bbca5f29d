// Stand-in for the app's backend (see BackendStandIn): the page's profile, its strength, photos, audio intro and subscription.
package com.midetec.standin.backend

import com.google.gson.JsonObject

private class Network(val id: String, val name: String, val label: String, val link: String)

private val NETWORKS = listOf(
    Network("1", "twitter", "Twitter", "https://twitter.com/"),
    Network("2", "instagram", "Instagram", "https://instagram.com/"),
    Network("3", "tiktok", "TikTok", "https://tiktok.com/@"),
    Network("4", "youtube", "YouTube", "https://youtube.com/@")
).associateBy { it.id }
private val FOLLOWER_RANGES = listOf("0-1K", "1K-10K", "10K-100K", "100K+")
private val CATEGORIES = linkedMapOf(
    "1" to "Fashion", "2" to "Beauty", "3" to "Fitness", "4" to "Food", "5" to "Travel", "6" to "Gaming", "7" to "Music"
)

internal fun Store.profileInfo(r: Req): JsonObject {
    val a = r.me
    a.profileId ?: return fail("Create your page first")
    return ok(
        "IsCollbsEnabled" to (Account.SERVICE_COLLABS in a.services),
        "Collabs" to CATEGORIES.map { (id, name) -> obj("id" to id, "name" to name, "category_identifier" to name.lowercase(), "active" to 1) },
        "Socials" to NETWORKS.mapValues { (_, n) ->
            obj("id" to n.id, "name" to n.name, "link" to n.link, "label" to n.label, "active" to 1, "display_order" to n.id.toInt())
        },
        "SocialsFollowersCount" to FOLLOWER_RANGES,
        "Profile" to obj(
            "Id" to a.id.toString(), "ProfileName" to a.profileName, "MainPhoto" to a.mainPhoto?.path, "HeaderPhoto" to a.headerPhoto?.path,
            "IsAdult" to false, "Description" to a.bio, "LinkedTwitter" to a.twitter, "AudioDescription" to a.audio?.url
        ),
        "OpCollabs" to a.categories,
        "OpSocials" to a.socials.mapValues { (id, s) ->
            val n = NETWORKS.getValue(id)
            obj(
                "id" to id, "operator_id" to a.id.toString(), "social_id" to id, "username" to s.username, "followers" to s.followers,
                "follower_count" to listOf(0, 1_000, 10_000, 100_000).getOrElse(FOLLOWER_RANGES.indexOf(s.followers)) { 0 },
                "updated_on" to apiDate(s.updated), "name" to n.name, "link" to n.link, "label" to n.label,
                "active" to true, "display_order" to id.toInt(), "link_to_social" to n.link + s.username
            )
        }
    )
}

internal fun Store.editBio(r: Req): JsonObject {
    val bio = r.e.str("bio")?.trim().orEmpty()
    if (bio.length > 1000) return fail("Your bio can have at most 1000 characters")
    r.me.bio = bio
    return ok("Message" to "Your bio is saved")
}

internal fun Store.editSocials(r: Req): JsonObject {
    val a = r.me
    val e = r.e
    val id = e.str("social_id")
    if (id !in NETWORKS) return fail("Unknown social network $id")
    val linked = a.socials[id]
    when (r.q("action")) {
        "remove" -> a.socials.remove(id) ?: return fail("This network is not linked")
        "add", "edit" -> {
            val username = e.str("username")?.trim()?.removePrefix("@").orEmpty()
            if (username.isEmpty()) return fail("Please give your user name")
            val followers = e.str("followers")?.takeIf { it in FOLLOWER_RANGES } ?: return fail("Please choose a follower range")
            when {
                r.q("action") == "add" && linked != null -> return fail("This network is already linked")
                r.q("action") == "edit" && linked == null -> return fail("This network is not linked")
            }
            a.socials[id!!] = OpSocial(id, username, followers, now())
        }
        else -> return fail("The action must be add, edit or remove")
    }
    return ok()
}

internal fun Store.editCategories(r: Req): JsonObject {
    val ids = r.e.str("collab_categs").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.distinct()
    ids.firstOrNull { it !in CATEGORIES }?.let { return fail("Unknown category $it") }
    r.me.categories = ids
    return ok()
}

private class Step(val name: String, val group: String, val label: String, val text: String, val link: String? = null, val linkLabel: String? = null)

private val STEPS = listOf(
    Step("Description", "ProfileSteps", "Bio", "Tell fans about yourself in your bio"),
    Step("MainImage", "ProfileSteps", "Profile photo", "Add a profile photo"),
    Step("HeaderImage", "ProfileSteps", "Header photo", "Add a header photo"),
    Step("CollabCategories", "ProfileSteps", "Collab categories", "Choose the categories brands can find you in"),
    Step("SocialLinks", "ProfileSteps", "Social links", "Link your social networks"),
    Step("Twitter", "TwitterSteps", "Twitter", "Link your Twitter account"),
    Step("TwitterFollowers", "TwitterSteps", "Twitter followers", "Tell fans how many follow you on Twitter"),
    Step("PublicPosts", "PostsSteps", "Public posts", "Publish a free post"),
    Step("PrivatePosts", "PostsSteps", "Private posts", "Publish a post for subscribers"),
    Step("PostsLast3Days", "PostsSteps", "Recent posts", "Post at least once every three days"),
    Step("SubscriptionPrice", "PostsSteps", "Subscription price", "Set your subscription price"),
    Step("WelcomeMessages", "PostsSteps", "Welcome message", "Turn on a welcome message for new subscribers"),
    Step("UnreadMessages", "MessagesSteps", "Unread messages", "Reply to your fans' messages"),
    Step("BulkMessages", "MessagesSteps", "Bulk messages", "Send a message to all your fans", "https://portal.example/op/help?Question=BULK", "How it works")
)
private val LEVELS = listOf("None", "Low", "Weak", "Average", "Good", "Great")

private fun Store.stepDone(a: Account, step: String): Boolean {
    val published = a.posts.filter { it.publishOn <= now() }
    return when (step) {
        "Description" -> a.bio.isNotEmpty()
        "MainImage" -> a.mainPhoto != null
        "HeaderImage" -> a.headerPhoto != null
        "CollabCategories" -> a.categories.isNotEmpty()
        "SocialLinks" -> a.socials.isNotEmpty()
        "Twitter" -> a.twitter != null
        "TwitterFollowers" -> a.socials.containsKey("1")
        "PublicPosts" -> published.any { it.free }
        "PrivatePosts" -> published.any { !it.free }
        "PostsLast3Days" -> published.any { it.publishOn > now() - 3 * DAY }
        "SubscriptionPrice" -> a.subscriptionPrice > 0
        "WelcomeMessages" -> a.autoActive && a.autoText.isNotEmpty()
        "UnreadMessages" -> threads(a).none { it.unread }
        else -> a.broadcasts.isNotEmpty()
    }
}

internal fun Store.pageStrength(r: Req): JsonObject {
    val a = r.me
    val done = STEPS.filter { stepDone(a, it.name) }
    val percent = done.size * 100 / STEPS.size
    val level = if (done.isEmpty()) 0 else minOf(5, 1 + percent / 20)
    return ok(
        "PageLevel" to level, "PageLevelText" to LEVELS[level], "PageLevelPercentage" to percent,
        "PageLevelDescription" to "Your page is ${LEVELS[level].lowercase()}: ${done.size} of ${STEPS.size} steps are done",
        "MissingSteps" to STEPS.filter { it !in done }.map { it.name }, "StepsDone" to done.map { it.name },
        "AllLevels" to LEVELS, "AllSteps" to STEPS.map { it.name },
        "AllStepsWithTexts" to STEPS.groupBy { it.group }.mapValues { (_, steps) ->
            steps.associate { it.name to obj("Label" to it.label, "Text" to it.text, "Link" to it.link, "LinkLabel" to it.linkLabel, "StepDone" to if (it in done) 1 else 0) }
        }
    )
}

internal fun Store.uploadProfilePhoto(r: Req): JsonObject {
    val a = r.me
    val file = r.file()
    val media = addMedia(a, Media.PHOTO, file.fileName, file.bytes)
    if (r.parts["IsHeader"]?.text == "1") a.headerPhoto = media else a.mainPhoto = media
    return ok("Uploaded" to listOf(obj("Message" to "Uploaded", "OriginalFile" to file.fileName, "ContentId" to media.id)))
}

internal fun Store.audio(r: Req): JsonObject {
    val a = r.me
    if (r.method == "GET") {
        if (r.q("action") != "delete" || r.q("operator_id") != a.id.toString()) return fail("Unknown audio action")
        a.audio ?: return fail("You have no audio intro")
        a.audio = null
        return ok("Message" to "Your audio intro is deleted")
    }
    if (r.e.str("operator_id") != a.id.toString()) throw BadRequest("operator_id is not this account")
    val number = r.headers.getFirst("x-chunk-number")?.toIntOrNull() ?: throw BadRequest("x-chunk-number is missing")
    val total = r.headers.getFirst("x-chunk-total-number")?.toIntOrNull() ?: throw BadRequest("x-chunk-total-number is missing")
    if (number !in 1..total) throw BadRequest("x-chunk-number is out of range")
    val key = "audio-${a.id}-" + r.headers.getFirst("x-file-identity")
    val parts = chunks.getOrPut(key) { arrayOfNulls(total) }
    parts[number - 1] = r.file().bytes
    if (parts.any { it == null }) return ok("progress" to parts.count { it != null } * 100.0 / total, "operator_id" to a.id.toString())
    chunks.remove(key)
    val media = addMedia(a, Media.AUDIO, r.headers.getFirst("x-file-name"), parts.fold(ByteArray(0)) { acc, b -> acc + b!! })
    a.audio = media
    return ok("filename" to media.url, "operator_id" to a.id.toString())
}

private const val MIN_SUBSCRIPTION = 2.99
private const val MAX_SUBSCRIPTION = 49.99

internal fun Store.subscription(r: Req): JsonObject {
    val a = r.me
    if (!a.idVerified) return fail("Please verify your account before you set up subscriptions", if (r.hasE) "Error" else "Message")
    if (r.hasE) {
        val price = r.e.num("subscription_price") ?: return fail("Please give a price", "Error")
        if (price < MIN_SUBSCRIPTION || price > MAX_SUBSCRIPTION) return fail("The price must be between $MIN_SUBSCRIPTION and $MAX_SUBSCRIPTION", "Error")
        a.subscriptionPrice = price
        return ok()
    }
    return ok(
        "ProofIDStatus" to obj("IsOpIDVerified" to true, "Status" to 1),
        "ShowCreateBundle" to (a.subscriptionPrice > 0), "SubscriptionRate" to a.subscriptionPrice,
        "iMaxSubscriptionPrice" to MAX_SUBSCRIPTION, "iMinSubscriptionPrice" to MIN_SUBSCRIPTION, "oOpCurrencySymbol" to "£",
        "SubscriptionBundles" to a.bundles.associate {
            it.id.toString() to obj("id" to it.id, "operator_id" to a.id, "duration" to it.duration, "discount" to it.discount, "created_on" to apiDate(it.created))
        }
    )
}

internal fun Store.bundles(r: Req): JsonObject {
    val a = r.me
    val e = r.e
    if (e.str("action") == "delete") {
        return if (a.bundles.removeIf { it.id.toString() == e.str("id") }) ok("Message" to "The bundle is deleted") else fail("No such bundle")
    }
    if (a.subscriptionPrice <= 0) return fail("Set your subscription price first")
    val duration = e.str("bundle_duration")?.toIntOrNull()?.takeIf { it > 0 } ?: return fail("Please choose a duration")
    val discount = e.str("discount_percent")?.toIntOrNull()?.takeIf { it in 1..99 } ?: return fail("The discount must be between 1 and 99 percent")
    if (a.bundles.any { it.duration == duration }) return fail("You already have a bundle for $duration months")
    a.bundles += Bundle(nextId(), duration, discount, now())
    return ok("Message" to "The bundle is created")
}
