/*
 * Keeps one ProfileStrength as a Gson JSON string under a single SharedPreferences key. Saving
 * converts it through toPrefsEntity, reading parses it into ProfileStrengthPref and converts it
 * back, and clear removes the key.
 */
package com.midetec.profile.data.storage

import android.content.SharedPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.midetec.common.log.LogUtils
import com.midetec.profile.domain.model.ProfileStrength
import javax.inject.Inject

class ProfileStrengthStorageImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : ProfileStrengthStorage {

    companion object {
        private const val KEY = "ProfileStrengthStorage"
    }

    override fun getSavedProfileStrength(): ProfileStrength? {
        val json = sharedPreferences.getString(KEY, null) ?: return null
        val gson = Gson()
        return try {
            gson.fromJson(json, ProfileStrengthPref::class.java).toDomainModel()
        } catch (e: Exception) {
            LogUtils.logError("ProfileStrengthStorage-Exception", "Exception $e")
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().log("getSavedProfileStrength error parsing: $json")
            null
        }
    }

    override fun saveProfileStrength(profileStrength: ProfileStrength) {
        val pref = profileStrength.toPrefsEntity()
        val json = Gson().toJson(pref)
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        sharedPreferences.edit().putString(KEY, json).apply()
    }

    override fun clear() {
        LogUtils.logError("ProfileStrengthStorage", "ProfileStrengthStorage:clear")
        sharedPreferences.edit().remove(KEY).apply()
    }
}
