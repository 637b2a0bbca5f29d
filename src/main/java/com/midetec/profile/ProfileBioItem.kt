/*
 * Models each kind of entry a profile bio list can show, from header media and editable rows to
 * social links, category slots and an audio file. Being sealed, a when over it can cover every
 * case without an else branch.
 */
package com.midetec.profile

import com.midetec.profile.domain.model.ProfileInfo
import com.midetec.profile.renderer.EditProfileCategoryItem

sealed class ProfileBioItem {

    data class Media(
            val landscapeUrl: String?,
            val roundUrl: String?,
            val profileName: String
    ) : ProfileBioItem()

    data class Row(val type: ProfileRowType, val title: String, val subTitle: String?, val isEditable: Boolean): ProfileBioItem()

    object Spacer : ProfileBioItem()

    object Divider : ProfileBioItem()

    data class SocialButton(val social: ProfileInfo.Social, val title: String, val type: SocialButtonType): ProfileBioItem()

    data class SocialInfo(val username: String, val range: String, val social: ProfileInfo.Social, val type: SocialButtonType): ProfileBioItem()

    /**
     * Each of the three slots may be null, so one Categories entry can hold fewer than three
     * items.
     */
    data class Categories(val left: EditProfileCategoryItem.Item?, val middle: EditProfileCategoryItem.Item?, val right: EditProfileCategoryItem.Item?) : ProfileBioItem()

    data class AudioItem(val audioFile: String?) : ProfileBioItem()
}
