/*
 * Pairs a subscriber result with the epoch-millisecond time FansCache stored it.
 */
package com.midetec.user.data.storage

import com.midetec.user.domain.model.UserSubscribers

data class SubscriberFans(
    val userSubscribers: UserSubscribers,
    val lastUpdated: Long
)
