/*
 * Holds in memory the most recent follower and subscriber results, each stamped with the
 * wall-clock time it was stored. The getters hand an entry back only while it is younger than two
 * minutes and return null otherwise, so callers must refetch and call the matching update method.
 * The two entries expire independently of each other.
 */
package com.midetec.user.data.storage

import com.midetec.user.domain.model.UserFollowers
import com.midetec.user.domain.model.UserSubscribers

import java.util.concurrent.TimeUnit

object FansCache {

    /**
     * Expiry window of 120000 ms.
     */
    private val maxCacheTime = TimeUnit.MINUTES.toMillis(2)

    private var followerFans: FollowerFans? = null
    private var subscriberFans: SubscriberFans? = null

    fun updateFollowers(userFollowers: UserFollowers) {
        followerFans = FollowerFans(userFollowers, System.currentTimeMillis())
    }

    fun updateSubscribers(userSubscribers: UserSubscribers) {
        subscriberFans = SubscriberFans(userSubscribers, System.currentTimeMillis())
    }

    fun getCachedFollowersFans(): FollowerFans? {
        return if (!isFollowersUpToDate()) null
        else followerFans
    }

    fun getCachedSubscribersFans(): SubscriberFans? {
        return if (!isSubscribersUpToDate()) null
        else subscriberFans
    }

    private fun isFollowersUpToDate(): Boolean {
        followerFans ?: return false
        // An entry stored at 1000 ms and read at 121000 ms gives 120000, which is not below the
        // limit, so it counts as stale.
        return System.currentTimeMillis() - (followerFans?.lastUpdated ?: 0) < maxCacheTime
    }

    private fun isSubscribersUpToDate(): Boolean {
        subscriberFans ?: return false
        return System.currentTimeMillis() - (subscriberFans?.lastUpdated ?: 0) < maxCacheTime
    }
}
