/*
 * Enumerates the four top-level screens that navigation requests can target.
 */
package com.midetec.navigation.domain.model

enum class TopNavigationScreen {
    HOME, MESSAGES, POSTS, NOTIFICATIONS
}
