/*
 * Converts nullable Gson response objects into domain models. It throws FeedInvalidException when
 * the profile response or its profile block is missing, or when the profile lacks an id or name.
 * Optional lists and maps become empty lists and absent flags become false. Entries missing
 * required keys are dropped instead of failing the whole mapping. Socials and operator socials
 * come from map values sorted by displayOrder. Photo paths are resolved against
 * UrlProvider.baseUrl, and subscription bundles survive only with every field present and a
 * parseable creation date.
 */
package com.midetec.profile.data.api

import com.midetec.common.android.UrlProvider
import com.midetec.common.date.DateFormatHelper
import com.midetec.common.error.FeedInvalidException
import com.midetec.profile.domain.model.OperatorSubscriptions
import com.midetec.profile.domain.model.ProfileInfo
import com.midetec.profile.domain.model.SubscriptionBundle

object ProfileApiMapper {
    @Throws(FeedInvalidException::class)
    fun map(response: ProfileInfoResponse?): ProfileInfo {
        if (response == null) throw FeedInvalidException()
        // Bad collabs and socials are skipped silently. A profile that mapProfile rejects,
        // however, aborts the whole mapping with FeedInvalidException.
        return ProfileInfo(
            isCollabEnabled = response.isCollabEnabled ?: false,
            collabs = mapCollabs(response.collabs),
            socialList = mapSocialMaps(response.socialMaps),
            socialFollowersCount = response.socialFollowersCount ?: emptyList(),
            profile = mapProfile(response.profile) ?: throw FeedInvalidException(),
            opCollabs = response.opCollabs ?: emptyList(),
            opSocials = mapOpSocials(response.opSocials)
        )
    }

    private fun mapCollabs(collabs: List<ProfileInfoResponse.Collab>?): List<ProfileInfo.Collab> {
        // A collab without id or name is skipped; the others are kept.
        return collabs?.mapNotNull {
            // isActive is true only when active equals 1, so 0, null or any other number reads as
            // inactive.
            ProfileInfo.Collab(
                id = it.id ?: return@mapNotNull null,
                name = it.name ?: return@mapNotNull null,
                categoryId = it.categoryId,
                isActive = (it.active == 1)
            )
        } ?: emptyList()
    }

    private fun mapSocialMaps(socialMaps: Map<String, ProfileInfoResponse.Social>?): List<ProfileInfo.Social> {
        // Entries without id or name are skipped
        return socialMaps?.values?.filter { it.id != null && it.name != null }?.map {
            ProfileInfo.Social(
                id = it.id ?: return emptyList(),
                name = it.name ?: return emptyList(),
                link = it.link,
                label = it.label,
                icon = it.icon,
                isActive = it.active == 1,
                displayOrder = it.displayOrder
            )
        }?.sortedBy { it.displayOrder } ?: emptyList()
    }

    /**
     * Returns null for a null block or a missing id or profileName. map turns that null into
     * FeedInvalidException.
     */
    private fun mapProfile(profile: ProfileInfoResponse.Profile?): ProfileInfo.Profile? {
        return profile?.let {
            ProfileInfo.Profile(
                id = it.id ?: return null,
                profileName = it.profileName ?: return null,
                mainPhoto = when {
                    // Values starting with "http" are kept as they are. "/img/a.jpg" and
                    // "img/a.jpg" both become baseUrl followed by "img/a.jpg", and null stays
                    // null.
                    it.mainPhoto?.startsWith("http") == true -> it.mainPhoto
                    it.mainPhoto?.startsWith("/") == true -> UrlProvider.baseUrl + it.mainPhoto?.replaceFirst("/", "")
                    else -> it.mainPhoto?.let { UrlProvider.baseUrl + it }
                },
                headerPhoto = when {
                    // Header photos follow the same resolution rule as mainPhoto.
                    it.headerPhoto?.startsWith("http") == true -> it.headerPhoto
                    it.headerPhoto?.startsWith("/") == true -> UrlProvider.baseUrl + it.headerPhoto?.replaceFirst("/", "")
                    else -> it.headerPhoto?.let { UrlProvider.baseUrl + it }
                },
                isAdult = it.isAdult == true,
                description = it.description,
                linkedTwitter = it.linkedTwitter,
                audioDescription = it.audioDescription
                    ?.takeIf { audio -> audio.trim().isNotEmpty() }
                    ?.let { audio ->
                        // Unescape literal "\u003d" sequences back to '='
                        if (audio.contains("\\u003d")) {
                            // This step is only reached for non-blank audio. Empty or
                            // whitespace-only text has already become null, so audioDescription is
                            // never an empty string.
                            audio.replace("\\u003d", "=")
                        } else audio
                    }
            )
        }
    }

    private fun mapOpSocials(opSocialMaps: Map<String, ProfileInfoResponse.OpSocials>?): List<ProfileInfo.OpSocials> {
        // Entries missing any required field are skipped
        return opSocialMaps?.values?.filter {
            it.id != null && it.operatorId != null && it.username != null && it.name != null
        }?.map {
            // socialId, followers, link, label and icon may stay null. followerCount falls back to
            // 0, and isActive is true only for an explicit true.
            ProfileInfo.OpSocials(
                id = it.id ?: return emptyList(),
                operatorId = it.operatorId ?: return emptyList(),
                socialId = it.socialId,
                username = it.username ?: return emptyList(),
                followers = it.followers,
                followerCount = it.followerCount ?: 0,
                name = it.name ?: return emptyList(),
                link = it.link,
                label = it.label,
                icon = it.icon,
                isActive = it.active == true,
                displayOrder = it.displayOrder,
                linkToSocial = it.linkToSocial
            )
        }?.sortedBy { it.displayOrder } ?: emptyList()
    }

    /**
     * Only the bundle map's values are used. Any bundle that mapSubscriptions rejects is dropped,
     * an absent currency symbol becomes an empty string, and absent rates and price limits read as
     * 0.0.
     */
    fun mapSubscriptionBundles(response: SubscriptionBundleResponse): OperatorSubscriptions {
        return OperatorSubscriptions(
            currencySymbol = response.oOpCurrencySymbol ?: "",
            subscriptionRate = response.SubscriptionRate ?: 0.0,
            minSubscriptionPrice = response.iMinSubscriptionPrice ?: 0.0,
            maxSubscriptionPrice = response.iMaxSubscriptionPrice ?: 0.0,
            showCreateBundle = response.ShowCreateBundle ?: false,
            bundles = response.SubscriptionBundles?.mapNotNull { mapSubscriptions(it.value) } ?: emptyList()
        )
    }

    private fun mapSubscriptions(response: SubscriptionBundlesResponse): SubscriptionBundle? {
        // The fields are checked in order, and the first null returns null for the whole bundle. A
        // created_on string that toDateOrNull cannot parse with the ApiResponse pattern also drops
        // the bundle.
        val createdOn = response.created_on ?: return null
        return SubscriptionBundle(
            id = response.id ?: return null,
            operatorId = response.operator_id ?: return null,
            month = response.duration ?: return null,
            discount = response.discount ?: return null,
            createdOn = DateFormatHelper.toDateOrNull(createdOn, DateFormatHelper.Pattern.ApiResponse) ?: return null
        )
    }
}
