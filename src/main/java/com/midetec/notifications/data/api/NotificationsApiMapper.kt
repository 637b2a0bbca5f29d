/*
 * Converts a Gson-parsed notification message into the domain Notification, and rejects it with
 * FeedInvalidException when a required field is null. toNotification first resolves the type
 * through typeMap. It then uses the HTML anchor in content and the message type to decide whether
 * to keep the feed links, take the anchor text as a link and force external opening. That link
 * text is highlighted inside the plain content, while toContentType separately scans content for a
 * showpost= id to choose between a post and the fanclub.
 */
package com.midetec.notifications.data.api

import com.midetec.common.error.FeedInvalidException
import com.midetec.common.kotlin.unixToLocalDateTime
import com.midetec.common.log.LogUtils
import com.midetec.notifications.domain.model.Notification

/**
 * A simple class for transforming model into domain classes
 */
object NotificationsApiMapper {

    const val ZOOM_LINK = "zoom.us"

    /**
     * Hosts that containsAllowedLinks accepts, either exactly or as a dot-prefixed subdomain; only
     * DEFAULT notifications are checked against them.
     */
    val ALLOWED_LINKS =
        listOf(
            ZOOM_LINK,
            "midetec.com",
            "docs.google.com"
        )

    private const val HTML_LINK_COLOR = "<font color=\"#ffa922\">"
    private const val HTML_COLOR_END = "</font>"
    private const val HTML_LINK_START = "<a href="
    private const val HTML_LINK_END = "</a>"

    /**
     * Keys are matched exactly and case-sensitively; any type string missing here becomes
     * Notification.Type.UNKNOWN through toNotificationType.
     */
    private val typeMap = mapOf(
        "FANCLUB" to Notification.Type.FANCLUB,
        "XXX_WALL" to Notification.Type.XXX_WALL,
        "XXX_GIFT" to Notification.Type.XXX_GIFT,
        "CONTENT_REJECTED" to Notification.Type.CONTENT_REJECTED,
        "RATING" to Notification.Type.RATING,
        "HOST_INACTIVE_TO_ENABLED" to Notification.Type.HOST_INACTIVE_TO_ENABLED,
        "HOST_PENDING_TO_ENABLED" to Notification.Type.HOST_PENDING_TO_ENABLED,
        "POST_LIKE" to Notification.Type.POST_LIKE,
        "POST_COMMENT" to Notification.Type.POST_COMMENT,
        "POST_UNLIKE" to Notification.Type.POST_UNLIKE,
        "NEW_PHONE_BOOKING" to Notification.Type.NEW_PHONE_BOOKING,
        "NEW_WEBCAM_BOOKING" to Notification.Type.NEW_WEBCAM_BOOKING,
        "NEW_BOOKING" to Notification.Type.NEW_BOOKING,
        "BOOKING_CANCELLED" to Notification.Type.BOOKING_CANCELLED,
        "BOOKING_CANCELLED_WITH_COMMENT" to Notification.Type.BOOKING_CANCELLED_WITH_COMMENT,
        "TIP_WITH_VALUE" to Notification.Type.TIP_WITH_VALUE,
        "FANCLUB_POST_REMINDER" to Notification.Type.FANCLUB_POST_REMINDER,
        "PROOF_ID_FIRST" to Notification.Type.PROOF_ID_FIRST,
        "PROOF_ID_SECOND" to Notification.Type.PROOF_ID_SECOND,
        "DEFAULT" to Notification.Type.DEFAULT
    )

    @Throws(FeedInvalidException::class)
    fun toNotification(notification: NotificationsResponse.NotificationMessage): Notification {
        val notificationTypeRaw: String = notification.notificationType ?: throw FeedInvalidException()
        val openedState = notification.read ?: throw FeedInvalidException()
        val htmlContent: String = notification.content ?: throw FeedInvalidException()
        // True only when the flag is exactly 1; the branches below can still force it on for zoom
        // or proof-of-id content.
        var shouldBeOpenedInExternalBrowser = notification.externalBrowserUrl != null && notification.externalBrowserUrl == 1
        val typeApi = notificationTypeRaw
        val type = toNotificationType(typeApi)
        val allowedLinks = notification.links?.toMutableList() ?: mutableListOf()
        val plainContent = notification.plainContent ?: ""
        var link = ""
        var htmlContent1 = notification.content ?: ""
        // Without both an opening anchor and a closing tag there is no link to extract, so every
        // feed link is dropped and link stays empty.
        if (!htmlContent1.contains(HTML_LINK_START) || !htmlContent1.contains(HTML_LINK_END)) {
            allowedLinks.clear()
        } else {
            // Links survive for DEFAULT only if the list is non-empty and every entry has an
            // allowed host; a single entry with another host drops them all.
            if (type == Notification.Type.DEFAULT && allowedLinks.isNotEmpty() && allowedLinks.all { it.containsAllowedLinks() }) {
                if (htmlContent1.isMideTecZoomLink()) {
                    shouldBeOpenedInExternalBrowser = true
                }
                link = htmlContent1.formatLink()
            } else if (type == Notification.Type.PROOF_ID_FIRST ||
                type == Notification.Type.PROOF_ID_SECOND
            ) {
                // Proof-of-id messages keep their links without any host check and always open
                // externally.
                link = htmlContent1.formatLink()
                shouldBeOpenedInExternalBrowser = true
            } else {
                allowedLinks.clear()
            }
        }

        // Wraps every occurrence of the extracted link text in the orange font tag, e.g. plain
        // text "see label" with link "label" becomes "see <font color="#ffa922">label</font>"; an
        // empty link leaves the plain text unchanged.
        val formattedPlainText =
            if (link.isNotEmpty() && plainContent.contains(link)) {
                plainContent.replace(
                    oldValue = link,
                    newValue = "$HTML_LINK_COLOR$link$HTML_COLOR_END"
                )
            } else {
                plainContent
            }
        // Each remaining required field throws FeedInvalidException when null, and isRead is true
        // only for read == 1.
        return Notification(
            id = notification.id ?: throw FeedInvalidException(),
            type = type,
            title = notification.title ?: throw FeedInvalidException(),
            content = toReadableContent(htmlContent),
            senderId = notification.senderId ?: throw FeedInvalidException(),
            fromName = notification.fromName ?: throw FeedInvalidException(),
            date =
                notification.sentOn?.unixToLocalDateTime()
                    ?: throw FeedInvalidException(),
            isRead = openedState == 1,
            subject = notification.subject ?: throw FeedInvalidException(),
            plainContent = formattedPlainText,
            contentType = toContentType(htmlContent),
            links = allowedLinks,
            openUrlExternally = shouldBeOpenedInExternalBrowser
        )
    }

    /**
     * Returns the anchor text of the first link: for Hi <a href="u">label</a> the three steps give
     * "u">label</a>, then "u">label, then label.
     */
    private fun String.formatLink(): String = this.substringAfter(HTML_LINK_START).substringBefore(HTML_LINK_END).substringAfterLast(">")

    private fun toNotificationType(apiType: String): Notification.Type = typeMap[apiType] ?: Notification.Type.UNKNOWN

    /**
     * Content without showpost= maps to Fanclub; otherwise the leading digits after it become a
     * Post id, and an empty digit run makes toLong throw NumberFormatException, which also falls
     * back to Fanclub.
     */
    private fun toContentType(content: String): Notification.ContentType {
        if (!content.contains("showpost=")) {
            return Notification.ContentType.Fanclub
        }
        val postId = content.mapToPostId()
        LogUtils.logError("NotificationMapper", "toContentType $postId from $content")
        try {
            val id = postId.toLong()
            return Notification.ContentType.Post(id)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            return Notification.ContentType.Fanclub
        }
    }

    // Collects the digits of the post id up to the first non-digit character
    private fun String.mapToPostId(): String {
        // For showpost=123abc&x=1 this yields 123abc, from which the loop keeps 123.
        val postIdRaw = this.substringAfter("showpost=").substringBefore('&')
        val numberAttempt = StringBuilder()
        postIdRaw.forEach {
            val isNum = it.toString().toIntOrNull()
            if (isNum != null) {
                numberAttempt.append(isNum)
            } else {
                return numberAttempt.toString()
            }
        }
        return numberAttempt.toString()
    }

    private fun toReadableContent(content: String): String {
        return content
    }
}
