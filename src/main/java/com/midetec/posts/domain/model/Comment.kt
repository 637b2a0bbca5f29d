/*
 * Immutable value type for one post comment; createdOn may be null.
 */
package com.midetec.posts.domain.model

import org.threeten.bp.LocalDateTime

data class Comment(val id: Long, val postId: Long, val userId: Long, val profileName: String,
                   val partnerId: Long, val comment: String, val isDeleted: Boolean, val createdOn: LocalDateTime?)
{ }
