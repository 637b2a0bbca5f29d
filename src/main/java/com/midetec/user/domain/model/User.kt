/*
 * Immutable value holding a user's id, name and thumbnail photo string.
 */
package com.midetec.user.domain.model

data class User(val id: String, val name: String, val photoThumbnail: String)
