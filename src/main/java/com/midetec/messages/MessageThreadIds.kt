package com.midetec.messages

/**
 * The two ids that name a thread in the API: the other side and the partner site.
 */
data class MessageThreadIds(
    val targetId: Long,
    val partnerId: Long
)
