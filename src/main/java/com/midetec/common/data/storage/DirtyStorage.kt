package com.midetec.common.data.storage

/**
 * This class represent a storage mechanism where the data can be dirty
 * A data is dirty it is the editing process but not yet saved.
 */
interface DirtyStorage {
    /**
     * Set to true while editing and to false once the data is saved.
     */
    fun updateDirty(isDirty: Boolean)
    fun isDirty(): Boolean
}
