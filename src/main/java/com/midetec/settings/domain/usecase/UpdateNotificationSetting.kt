/*
 * Saves one notification toggle into the default SharedPreferences, where GetNotificationSettings
 * reads it.
 */
package com.midetec.settings.domain.usecase

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.midetec.common.log.LogUtils
import javax.inject.Inject

class UpdateNotificationSetting @Inject constructor(
    private val context: Context
) {

    /**
     * The key must match a string-resource key that GetNotificationSettings reads, or the value is
     * stored but never read back.
     */
    operator fun invoke(key: String, isChecked: Boolean) {
        LogUtils.logError("UpdateNotificationSetting", "invoke: $key $isChecked")
        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        preferences.edit().putBoolean(key, isChecked).apply()
    }
}
