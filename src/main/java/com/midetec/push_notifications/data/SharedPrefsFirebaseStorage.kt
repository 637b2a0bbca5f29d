/*
 * Implements FirebaseStorage by turning the token into JSON with Gson and keeping it under one
 * SharedPreferences key, so save, read and clear all act on the same entry. A stored value that
 * fails JSON parsing is logged to Crashlytics and read back as no token.
 */
package com.midetec.push_notifications.data

import android.content.SharedPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.midetec.common.log.LogUtils
import com.midetec.push_notifications.domain.model.FirebaseToken

internal class SharedPrefsFirebaseStorage(
    private val sharedPreferences: SharedPreferences
) : FirebaseStorage {

    override fun saveToken(firebaseToken: FirebaseToken) {
        val tokenString = Gson().toJson(firebaseToken)
        LogUtils.logError(TAG, "saveFirebaseToken: $tokenString")
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so a getToken right after this sees the new value.
        sharedPreferences
            .edit()
            .putString(KEY, tokenString)
            .apply()
    }

    override fun getToken(): FirebaseToken? {
        val tokenString = sharedPreferences.getString(KEY, null)
        LogUtils.logError(TAG, "getFirebaseToken: $tokenString")
        // A missing key returns null without any parsing.
        tokenString?.let {
            return try {
                Gson().fromJson(it, FirebaseToken::class.java)
            } catch (exception: JsonSyntaxException) {
                exception.printStackTrace()
                FirebaseCrashlytics.getInstance().log("getFirebaseToken error parsing: $tokenString")
                return null
            }
        } ?: return null
    }

    override fun clear() {
        sharedPreferences
            .edit()
            .remove(KEY)
            .apply()
    }

    companion object {
        private const val TAG = "FirebaseStorage"
        private const val KEY = "FirebaseStorageKey"
    }
}
