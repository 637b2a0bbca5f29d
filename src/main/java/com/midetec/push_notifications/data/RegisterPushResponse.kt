/*
 * Holds a nullable integer status from a push registration reply.
 */
package com.midetec.push_notifications.data

data class RegisterPushResponse(
    val status: Int?
)
