/*
 * Closed error hierarchy for follower lookups, with Unknown as its only case.
 */
package com.midetec.user.domain.model

sealed class UserFollowersError {
    object Unknown: UserFollowersError()
}
