/*
 * Immutable domain model of a single notification: sender, date, read flag, text variants, links
 * and content kind. Type is mapped to icons elsewhere, and ContentType tells what kind of item the
 * notification relates to.
 */
package com.midetec.notifications.domain.model

import org.threeten.bp.LocalDateTime

data class Notification(
    val id: Long,
    val type: Type,
    val title: String,
    val content: String,
    val senderId: Long,
    val fromName: String,
    val date: LocalDateTime,
    val isRead: Boolean,
    val subject: String,
    val plainContent: String,
    val contentType: ContentType,
    val links: List<String>,
    val openUrlExternally: Boolean
) {
    enum class Type {
        XXX_WALL,
        XXX_GIFT,
        CONTENT_REJECTED,
        RATING,
        HOST_INACTIVE_TO_ENABLED,
        HOST_PENDING_TO_ENABLED,
        FANCLUB,
        POST_LIKE,
        POST_COMMENT,
        POST_UNLIKE,
        NEW_PHONE_BOOKING,
        NEW_WEBCAM_BOOKING,
        NEW_BOOKING,
        BOOKING_CANCELLED,
        BOOKING_CANCELLED_WITH_COMMENT,
        TIP_WITH_VALUE,
        DEFAULT,
        FANCLUB_POST_REMINDER,
        PROOF_ID_FIRST,
        PROOF_ID_SECOND,
        UNKNOWN
    }

    /**
     * Sealed, so exhaustive when expressions must handle both cases. Post carries the related post
     * id, and Fanclub carries no data.
     */
    sealed class ContentType {
        data class Post(val postId: Long) : ContentType()
        object Fanclub : ContentType()
    }
}
