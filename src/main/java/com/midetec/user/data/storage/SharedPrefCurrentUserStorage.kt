/*
 * Persists the current user as one JSON string under a single SharedPreferences key. saveUser
 * serializes with Gson, getSavedUser parses the string back, and clear removes the key. Reads
 * return null when nothing is stored or when the stored text fails to parse.
 */
package com.midetec.user.data.storage

import android.content.SharedPreferences

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.midetec.common.log.LogUtils
import com.midetec.user.domain.model.User

/**
 * Current user storage on device based on SharedPreferences
 */
class SharedPrefCurrentUserStorage internal constructor(private val sharedPreferences: SharedPreferences) :
    CurrentUserStorage {

    companion object {
        private const val TAG = "CurrentUserStorage"
        private const val KEY = "CurrentUserStorageKey"
    }

    override fun saveUser(user: User) {
        val userToSave = Gson().toJson(user)
        LogUtils.logError(TAG, "saveCurrentUser: $userToSave")
        // apply writes to disk asynchronously, but the in-memory preferences update at once, so a
        // following getSavedUser sees the new value.
        sharedPreferences.edit().putString(KEY, userToSave).apply()
    }

    override fun getSavedUser(): User? {
        val userSaved = sharedPreferences.getString(KEY, null)
        LogUtils.logError(TAG, "getSavedUser: $userSaved")
        return userSaved?.let {
            try {
                Gson().fromJson(it, User::class.java)
            } catch ( e : JsonSyntaxException) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().log("getSavedUser error parsing: $userSaved")
                null
            }
        }
    }

    override fun clear() {
        sharedPreferences.edit().remove(KEY).apply()
    }
}
