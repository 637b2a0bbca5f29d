/*
 * Keeps one boolean dirty flag for posts in the injected SharedPreferences. updateDirty writes it
 * and isDirty reads it back.
 */
package com.midetec.posts.data.storage

import android.content.SharedPreferences
import com.midetec.common.log.LogUtils
import com.midetec.messages.data.storage.SharedPrefsMessagesStorage
import javax.inject.Inject

class SharedPrefsPostStorage @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : PostsStorage {
    companion object {
        private const val DIRTY_KEY = "POSTS_DIRTY_KEY"
        /**
         * The tag comes from SharedPrefsMessagesStorage's class name, so these log lines appear
         * under that class's tag.
         */
        private val TAG = SharedPrefsMessagesStorage::class.java.simpleName
    }

    override fun updateDirty(isDirty: Boolean) {
        LogUtils.logError(TAG, "updateDirty $isDirty")
        // apply() persists in the background, but a following isDirty() already sees the new
        // value.
        sharedPreferences.edit().putBoolean(DIRTY_KEY, isDirty).apply()
    }

    override fun isDirty(): Boolean {
        // Returns false until the flag has been written.
        return sharedPreferences.getBoolean(DIRTY_KEY, false)
    }

}
