/*
 * Stores the user account as Gson JSON under one SharedPreferences key and reads it back. It
 * follows the same save, load and clear pattern as the current-user storage, with its own key.
 */
package com.midetec.user.data.storage

import android.content.SharedPreferences

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.midetec.common.log.LogUtils
import com.midetec.user.domain.model.UserAccount

class SharedPrefsUserAccountStorage internal constructor(private val sharedPreferences: SharedPreferences) :
    UserAccountStorage {

    companion object {
        private const val TAG = "UserAccountStorage"
        private const val KEY = "UserAccountStorageKey"
    }

    override fun saveUserAccount(userAccount: UserAccount) {
        val userAccountToSave = Gson().toJson(userAccount)
        sharedPreferences.edit().putString(KEY, userAccountToSave).apply()
    }

    override fun getSavedUserAccount(): UserAccount? {
        val savedUserAccount = sharedPreferences.getString(KEY, null)
        // A missing key yields null without any parsing.
        return savedUserAccount?.let {
            try {
                Gson().fromJson(it, UserAccount::class.java)
            } catch ( e : JsonSyntaxException) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().log("getSavedUserAccount error parsing: $savedUserAccount")
                null
            }
        }
    }

    override fun clear() {
        LogUtils.logError(TAG, "$TAG:clear")
        // Removing only this key leaves other preferences in the same file untouched.
        sharedPreferences.edit().remove(KEY).apply()
    }
}
