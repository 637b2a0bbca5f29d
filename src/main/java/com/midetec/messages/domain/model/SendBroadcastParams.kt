/*
 * Groups a broadcast's three integer target fields, content text, float rate and optional content
 * id.
 */
package com.midetec.messages.domain.model

data class SendBroadcastParams(
    val target_subscribers: Int,
    val target_followers: Int,
    val target_expired_subscribers: Int,
    val content: String,
    val message_rate: Float,
    val content_id: String?
)
