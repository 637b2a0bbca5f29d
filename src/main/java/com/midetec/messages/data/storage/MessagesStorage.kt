/*
 * Declares storage for one messages dirty flag, read and written.
 */
package com.midetec.messages.data.storage

interface MessagesStorage {
    fun isDirty(): Boolean
    fun updateDirty(isDirty: Boolean)
}
