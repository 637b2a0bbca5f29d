/*
 * Keeps the messages dirty flag in one boolean SharedPreferences entry, written asynchronously and
 * read back with a false default.
 */
package com.midetec.messages.data.storage

import android.content.SharedPreferences
import com.midetec.common.log.LogUtils
import javax.inject.Inject

class SharedPrefsMessagesStorage @Inject constructor(private val sharedPreferences: SharedPreferences) : MessagesStorage {

    companion object {
        private val TAG = SharedPrefsMessagesStorage::class.java.simpleName
        private const val DIRTY_KEY = "MESSAGE_DIRTY_KEY"
    }

    override fun updateDirty(isDirty: Boolean) {
        LogUtils.logError(TAG, "updateDirty $isDirty")
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediately following isDirty already sees the new value.
        sharedPreferences.edit().putBoolean(DIRTY_KEY, isDirty).apply()
    }

    /**
     * Returns false until updateDirty has been called at least once.
     */
    override fun isDirty() = sharedPreferences.getBoolean(DIRTY_KEY, false)
}
