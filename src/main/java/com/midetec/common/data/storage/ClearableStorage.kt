package com.midetec.common.data.storage

/**
 * Represents a storage that can be cleared
 */
interface ClearableStorage {
    /**
     * Removes every entry this storage holds.
     */
    fun clear()
}
