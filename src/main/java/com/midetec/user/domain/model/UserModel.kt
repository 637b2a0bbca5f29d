/*
 * Sits between callers and the user API client, keeping the account in UserAccountStorage for one
 * minute and copying fetched followers and subscribers into FansCache. An account read goes to
 * storage first and falls back to the API when nothing is saved or the saved copy is a minute old.
 * setUserAccountDirty forces that fallback on the next read. Most other calls pass straight
 * through to the API, while a confirmed account deletion wipes both account and session storage.
 */
package com.midetec.user.domain.model

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.nothing
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.home.SubscribersType
import com.midetec.login.data.storage.SessionStorage
import com.midetec.user.data.api.UserApiClient
import com.midetec.user.data.storage.FansCache
import com.midetec.user.data.storage.UserAccountStorage
import com.midetec.valnorel.domain.model.VoIPLineTestResult
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UserModel @Inject constructor(
    private val api: UserApiClient,
    private val storage: UserAccountStorage,
    private val sessionStorage: SessionStorage
) {
    companion object {
        private const val TAG = "UserModel"
    }

    /**
     * Serves the saved account while it is under a minute old. Otherwise it fetches the account,
     * saves it and returns it. An API failure is returned as is and nothing is saved.
     */
    fun getAccount() = storage.getSavedUserAccount().let {
        if(it == null || !isUpToDate(it.lastUpdated)) {
            when (val result = api.getAccount()) {
                is Result.Failure -> result
                is Result.Success -> {
                    storage.saveUserAccount(result.value)
                    Result.Success(result.value)
                }
            }
        } else {
            LogUtils.logError(TAG, "savedAccount: lastUpdated=${it.lastUpdated}")
            Result.Success(it)
        }
    }

    fun getStoredAccount() = storage.getSavedUserAccount()

    fun setUserAccountDirty() {
        storage.getSavedUserAccount()?.let {
            // Zeroing lastUpdated makes isUpToDate fail, so the next getAccount call refetches.
            // With no saved account this does nothing.
            storage.saveUserAccount(it.copy(lastUpdated = 0L))
        }
    }

    /**
     * Returns the API result unchanged. Only a success is copied into FansCache, and a failure
     * leaves the cache as it was.
     */
    fun getFollowers(page: Int, limit: Int) =
        api.getFollowers(page, limit).also { result ->
            when(result) {
                is Result.Failure -> nothing()
                is Result.Success -> FansCache.updateFollowers(result.value)
            }
        }

    fun getSubscribers(
        type: SubscribersType,
        page: Int,
        limit: Int
    ) =
        api.getSubscribers(type, page, limit).also { result ->
            when(result) {
                is Result.Failure -> nothing()
                is Result.Success -> FansCache.updateSubscribers(result.value)
            }
        }

    /**
     * Falls back to an empty string when no account is saved, whereas the two getters below return
     * null.
     */
    fun getCurrencySymbol() = storage.getSavedUserAccount()?.currencySymbol ?: ""
    fun getMaxUploadSizeInMB() = storage.getSavedUserAccount()?.validations?.maxUploadFileSizeMB
    fun getValidations() = storage.getSavedUserAccount()?.validations

    fun blockUser(senderId: Long, partnerId: Long) =
        api.blockUser(senderId, partnerId)

    fun unblockUser(senderId: Long, partnerId: Long) =
        api.unblockUser(senderId, partnerId)

    fun getPhoneStatus() = api.getPhoneStatus()

    fun setAwayStatus(away: Int, usePhoneOut: Boolean) =
        api.setAwayStatus(away, usePhoneOut)

    fun loginToPhone() =
            api.loginToPhone()

    fun getVoIPLineTestStatus() =
            api.getVoIPLineTestStatus()

    fun activateReferralCode() =
        api.activateReferralCode()

    /**
     * Account and session storage are cleared only after the API reports the deletion succeeded,
     * so a failed call leaves stored data intact.
     */
    fun deleteAccount(reasons: List<AccountCancelationReasons.Item>, otherReason: String) : Boolean {
        val deleted = api.deleteAccount(reasons, otherReason)
        if(deleted) {
            storage.clear()
            sessionStorage.clear()
        }
        return deleted
    }

    fun updateVideoCallStatus(status: Int): Boolean {
        return api.updateVideoCallStatus(status)
    }

    fun getVideoCallStatus() = api.getVideoCallStatus()

    /**
     * For example, an account saved at 10,000 ms and checked at 69,999 ms gives 59,999 < 60,000
     * and is fresh. At 70,000 ms it is stale, and a lastUpdated of 0 is stale as well.
     */
    private fun isUpToDate(lastUpdated: Long) = System.currentTimeMillis() - lastUpdated < TimeUnit.MINUTES.toMillis(1)
}
