/*
 * Immutable pairing of a follower's numeric id with their profile name.
 */
package com.midetec.user.domain.model

data class Follower(
    val id: Long,
    val profileName: String,
)
