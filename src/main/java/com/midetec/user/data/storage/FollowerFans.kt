/*
 * Pairs a follower result with the epoch-millisecond time FansCache stored it.
 */
package com.midetec.user.data.storage

import com.midetec.user.domain.model.UserFollowers

data class FollowerFans(
    val userFollowers: UserFollowers,
    val lastUpdated: Long
)
