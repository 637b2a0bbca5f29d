/*
 * Defines the one-off events the profile view model posts for the screen to act on: opening an
 * editor with current values, showing a link or the preview, and audio edit, delete-request and
 * deleted notices.
 */
package com.midetec.profile

import com.midetec.profile.domain.model.ProfileInfo

sealed class ProfileEditAction {
    data class EditPhoto(val type: ProfilePhotoType, val photoUrl: String?): ProfileEditAction()
    data class EditCategories(val categories: List<ProfileCategoryItem>, val operatorCollabs: List<String>): ProfileEditAction()
    /**
     * opSocials is null when the chosen social is not yet linked to the profile.
     */
    data class EditSocialLinks(val id: String, val socialType: SocialButtonType, val opSocials: ProfileInfo.OpSocials?, val socialFollowersCount: List<String>): ProfileEditAction()
    data class EditBio(val description: String): ProfileEditAction()
    data class ShowSocialLink(val url: String): ProfileEditAction()
    object ShowPreview: ProfileEditAction()
    object EditAudio: ProfileEditAction()
    object DeleteAudio: ProfileEditAction()
    object AudioDeleted: ProfileEditAction()
}
