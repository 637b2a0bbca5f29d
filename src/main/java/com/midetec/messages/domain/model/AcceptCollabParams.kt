/*
 * Values sent when accepting a collab: target, collab, message rate and content.
 */
package com.midetec.messages.domain.model

data class AcceptCollabParams(
    val TargetId: Long,
    val CollabId: Long,
    val message_rate: Float,
    val content: String
)
