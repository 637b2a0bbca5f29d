/*
 * Lets an implementer react when a collaboration request is accepted.
 */
package com.midetec.messages

interface CollabRequestListener {
    fun onAccept()
}
