/*
 * Immutable record of one user's like on a post; createdOn nullable.
 */
package com.midetec.posts.domain.model

import org.threeten.bp.LocalDateTime

data class Like(val postId: Long, val userId: Long, val profileName: String,
                val partnerId: Long, val createdOn: LocalDateTime?){}
