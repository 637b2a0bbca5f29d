/*
 * Pairs a content_id string with the replacement content text.
 */
package com.midetec.posts.domain.model

data class EditPostParams(val content_id: String, val content: String) { }
