/*
 * Value pairing a partner id with a follower count and follower list.
 */
package com.midetec.user.domain.model

data class UserFollowers(val partnerId: Long, val count: Int, val list: List<Follower>)
