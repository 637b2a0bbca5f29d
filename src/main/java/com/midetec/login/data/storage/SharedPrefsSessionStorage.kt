/*
 * Keeps every SessionStorage value in one injected SharedPreferences, each under a fixed key from
 * the companion object. Object values are turned into JSON by a fresh Gson on save and parsed back
 * on read, while the pending flag and preview URL are stored as plain values. Writes use edit()
 * and apply(), so a get right after a save already sees the new value. Readers turn a missing,
 * rejected or unparseable entry into null, false or UNKNOWN instead of throwing.
 */
package com.midetec.login.data.storage

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.midetec.common.kotlin.isNotEmptyOrNull
import com.midetec.login.domain.model.CreateProfileStatus
import javax.inject.Inject

class SharedPrefsSessionStorage @Inject constructor(private val sharedPreferences: SharedPreferences) :
    SessionStorage {

    /**
     * Gson uses the property name as the JSON key, so bckey "a" becomes {"bckey":"a"}, and
     * renaming that property would stop getSession reading strings saved earlier.
     */
    override fun saveSession(session: Session) {
        Gson()
            .toJson(session)
            .run {
                sharedPreferences
                    .edit()
                    .putString(SESSION_KEY, this)
                    .apply()
            }
    }

    override fun getSession(): Session? {

        val sessionString = sharedPreferences
            .getString(SESSION_KEY, null)

        // When isNotEmptyOrNull rejects the stored string, parsing is skipped and the method ends
        // at the final null.
        if (sessionString.isNotEmptyOrNull()) {
            return try {
                Gson()
                    .fromJson(
                        sessionString,
                        Session::class.java
                    )
            } catch (ex: JsonSyntaxException) {
                // Malformed JSON is reported as no session instead of reaching the caller; the bad
                // entry stays stored until overwritten or cleared.
                ex.printStackTrace()
                null
            }
        }

        return null
    }

    override fun saveVerificationEmailCode(verificationEmailCode: VerificationEmailCode) {
        Gson()
            .toJson(verificationEmailCode)
            .run {
                sharedPreferences.edit().putString(VERIFICATION_EMAIL_CODE_KEY, this).apply()
            }
    }

    override fun getVerificationEmailCode(): VerificationEmailCode? {

        val verificationEmailCodeString = sharedPreferences
            .getString(VERIFICATION_EMAIL_CODE_KEY, null)

        if (verificationEmailCodeString.isNotEmptyOrNull()) {
            return try {
                Gson()
                    .fromJson(
                        verificationEmailCodeString,
                        VerificationEmailCode::class.java
                    )
            } catch (ex: JsonSyntaxException) {
                ex.printStackTrace()
                null
            }
        }

        return null
    }

    override fun saveIsPendingVerification(isPending: Boolean) {
        sharedPreferences.edit().putBoolean(PENDING_VERIFICATION_KEY, isPending).apply()
    }

    override fun isPendingVerification(): Boolean {
        // Returns false when the flag was never saved or has been cleared.
        return sharedPreferences.getBoolean(PENDING_VERIFICATION_KEY, false)
    }

    override fun saveCreateProfileStatus(status: CreateProfileStatus) {
        // Gson writes enum constants by name, so a saved status looks like {"status":"NAME"}, and
        // renaming a constant stops old entries from matching it.
        Gson()
            .toJson(CreateProfileStatusData(status = status))
            .run {
                sharedPreferences.edit().putString(CREATE_PROFILE_STATUS_KEY, this).apply()
            }
    }

    override fun getCreateProfileStatus(): CreateProfileStatus {
        val statusString = sharedPreferences.getString(CREATE_PROFILE_STATUS_KEY, null)

        if (statusString.isNotEmptyOrNull()) {
            return try {
                Gson()
                    .fromJson(
                        statusString,
                        CreateProfileStatusData::class.java
                    ).status
            } catch (ex: JsonSyntaxException) {
                ex.printStackTrace()
                // Malformed JSON, like a missing entry below, resolves to UNKNOWN to keep the
                // non-null return.
                CreateProfileStatus.UNKNOWN
            }
        }

        return CreateProfileStatus.UNKNOWN
    }

    override fun saveUserPreviewUrl(url: String) {
        // Stored as a raw string without JSON, so the getter returns it unchanged.
        sharedPreferences.edit().putString(USER_PREVIEW_URL_KEY, url).apply()
    }

    override fun getUserPreviewUrl(): String? {
        return sharedPreferences.getString(USER_PREVIEW_URL_KEY, null)
    }

    override fun saveTwitterApiCredentials(credentials: TwitterApiCredentials) {
        // Gson omits null properties by default, so an absent apiKey, apiSecret or apiError reads
        // back as null.
        Gson()
            .toJson(credentials)
            .run {
                sharedPreferences.edit().putString(TWITTER_CREDENTIALS_KEY, this).apply()
            }
    }

    override fun getTwitterApiCredentials(): TwitterApiCredentials? {
        val credentialsString = sharedPreferences.getString(TWITTER_CREDENTIALS_KEY, null)

        if (credentialsString.isNotEmptyOrNull()) {
            return try {
                Gson()
                    .fromJson(
                        credentialsString,
                        TwitterApiCredentials::class.java
                    )
            } catch (ex: JsonSyntaxException) {
                ex.printStackTrace()
                null
            }
        }

        return null
    }

    override fun clear() {
        // Each key is removed in its own edit and apply; other keys in the same SharedPreferences
        // are left untouched.
        sharedPreferences.edit().remove(SESSION_KEY).apply()
        sharedPreferences.edit().remove(VERIFICATION_EMAIL_CODE_KEY).apply()
        sharedPreferences.edit().remove(PENDING_VERIFICATION_KEY).apply()
        sharedPreferences.edit().remove(CREATE_PROFILE_STATUS_KEY).apply()
        sharedPreferences.edit().remove(USER_PREVIEW_URL_KEY).apply()
        sharedPreferences.edit().remove(TWITTER_CREDENTIALS_KEY).apply()
    }

    companion object {
        private val TAG = SharedPrefsSessionStorage::class.java.simpleName
        /**
         * These strings are the stored key names; changing one makes previously saved values
         * unreachable.
         */
        private const val SESSION_KEY = "SESSION_KEY"
        private const val VERIFICATION_EMAIL_CODE_KEY = "VERIFICATION_EMAIL_CODE_KEY"
        private const val PENDING_VERIFICATION_KEY = "PENDING_VERIFICATION_KEY"
        private const val CREATE_PROFILE_STATUS_KEY = "CREATE_PROFILE_STATUS_KEY"
        private const val USER_PREVIEW_URL_KEY = "USER_PREVIEW_URL_KEY"
        private const val TWITTER_CREDENTIALS_KEY = "TWITTER_CREDENTIALS_KEY"
    }
}
