package com.midetec.valnorel

import android.content.Context
import android.preference.PreferenceManager

/**
 * The licence credentials of the SIP SDK. The app ships none: they are read from the app's
 * settings, and where none were stored both are empty, so the SDK's activation is refused.
 */
class ValnorelCredentials(val username: String, val password: String) {

    companion object {
        private const val USERNAME_KEY = "VALNOREL_SDK_USERNAME"
        private const val PASSWORD_KEY = "VALNOREL_SDK_PASSWORD"

        fun load(context: Context): ValnorelCredentials {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            return ValnorelCredentials(
                preferences.getString(USERNAME_KEY, null) ?: "",
                preferences.getString(PASSWORD_KEY, null) ?: ""
            )
        }
    }
}
