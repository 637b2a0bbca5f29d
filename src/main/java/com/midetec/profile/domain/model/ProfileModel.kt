/*
 * Mostly forwards profile, subscription and audio calls straight to the API client and returns its
 * results unchanged. Two calls also keep local state. Fetching subscription bundles records the
 * subscription rate in in-memory storage, which getCachedSubscriptionPrice reads back. Profile
 * strength is read from its own storage while the saved copy is under 20000 ms old and fetched
 * otherwise. setProfileStrengthDirty clears that storage, so the next call fetches again.
 */
package com.midetec.profile.domain.model

import com.midetec.common.api.ApiError
import com.midetec.common.date.getTimestampInMs
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.profile.data.api.ProfileApiClient
import com.midetec.profile.data.api.SubscriptionError
import com.midetec.profile.data.storage.ProfileInMemoryStorage
import com.midetec.profile.data.storage.ProfileStrengthStorage
import javax.inject.Inject
import org.threeten.bp.LocalDateTime

class ProfileModel @Inject constructor(private val apiClient: ProfileApiClient,
                                       private val inMemoryStorage: ProfileInMemoryStorage,
                                       private val profileStrengthStorage: ProfileStrengthStorage) {

    fun getProfileInfo() = apiClient.getProfileInfo()

    fun updateBio(bio: String) = apiClient.updateBio(bio)

    fun editProfileCategories(categories: List<String>) = apiClient.editProfileCategories(categories)

    fun editProfileSocials(socialId: String, username: String, followers: String, action: EditProfileAction ) =
        apiClient.editProfileSocials(socialId, username, followers, action)

    fun removeProfileSocial(socialId: String) = apiClient.removeProfileSocials(socialId)

    fun uploadPhoto(isHeader: Boolean, path: String) = apiClient.uploadPhoto(isHeader, path)

    fun uploadAudio(operatorId: String, paths: List<String>, audioChunkConfiguration: AudioChunkConfiguration) =
        apiClient.uploadAudio(operatorId, paths, audioChunkConfiguration)

    fun getSubscriptionBundles(): Result<SubscriptionError, OperatorSubscriptions>  =
        apiClient.getSubscriptionBundles().also {
            // When forcedValue is null, the cached price is overwritten with 0.0 rather than
            // keeping the previous rate.
            inMemoryStorage.subscriptionRatePrice = it.forcedValue?.subscriptionRate ?: 0.0
        }

    /**
     * Returns whatever the latest getSubscriptionBundles call stored, with no network call.
     */
    fun getCachedSubscriptionPrice() = inMemoryStorage.subscriptionRatePrice

    fun createSubscriptionBundles(bundleDuration: String, bundlePercentage: String) =
        apiClient.createSubscriptionBundles(bundleDuration, bundlePercentage)

    fun deleteSubscriptionBundle(bundleId: String) = apiClient.deleteSubscriptionBundle(bundleId)

    fun saveSubscriptionPrice(price: Double) = apiClient.saveSubscriptionPrice(price)

    fun getProfileStrength(): Result<ApiError, ProfileStrength>  {
        // Use the saved value while its max TTL has not expired.
        profileStrengthStorage.getSavedProfileStrength()?.let {
            val now = LocalDateTime.now()
            // The saved copy is served only while its age is strictly under the limit. Example:
            // lastUpdated 1,000,000 and now 1,015,000 gives 15,000 < 20000, so it is served. At
            // 1,025,000 the age is 25,000, so it is fetched instead.
            if (PROFILE_STRENGTH_MAX_CACHE > now.getTimestampInMs() - it.lastUpdated) {
                LogUtils.logError(TAG, "ProfileStrength storage used")
                return Result.Success(it)
            }
        }

        // Only a non-null forcedValue is saved. Otherwise the result is returned without touching
        // storage, so an older saved entry stays in place.
        return apiClient.getProfileStrength().also {
            // Save the fetched value.
            it.forcedValue?.let { strength -> profileStrengthStorage.saveProfileStrength(strength) }
        }
    }

    /**
     * Clearing storage makes the next getProfileStrength skip the cache check and fetch.
     */
    fun setProfileStrengthDirty() = profileStrengthStorage.clear()

    fun deleteAudio(operatorId: String) = apiClient.deleteAudio(operatorId)
    companion object {
        private const val TAG = "ProfileModel"
        // Compared against a difference of millisecond timestamps, so this is a 20-second window.
        private const val PROFILE_STRENGTH_MAX_CACHE = 20000
    }
}
