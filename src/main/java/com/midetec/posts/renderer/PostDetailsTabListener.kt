/*
 * Callback for switching between a post's likes and comments tabs.
 */
package com.midetec.posts.renderer

interface PostDetailsTabListener {
    fun onTabSelected(tab: Tab)
    enum class Tab {
        LIKES, COMMENTS
    }
}
