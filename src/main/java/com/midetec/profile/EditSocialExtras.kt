/*
 * Packs an id, a social type, optional socials and follower counts into one Parcelable value.
 */
package com.midetec.profile

import android.os.Parcelable
import com.midetec.profile.domain.model.ProfileInfo
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties.
 */
@Parcelize
data class EditSocialExtras(
    val id: String,
    val socialType: SocialButtonType,
    val opSocials: ProfileInfo.OpSocials?,
    val socialFollowersCount: List<String>,
): Parcelable
