/*
 * Groups one message send's two Long ids, content text, float rate and optional content id.
 */
package com.midetec.messages.domain.model

data class SendMessageParams(
    val TargetId: Long,
    val PartnerId: Long,
    val content: String,
    val message_rate: Float,
    val content_id: String?
)
