/*
 * Callbacks for accepting or messaging from a collaboration request item.
 */
package com.midetec.messages

interface CollabRequestItemListener {
    fun acceptCollab()
    fun messageCollab()
}
