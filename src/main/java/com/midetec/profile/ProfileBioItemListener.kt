/*
 * Receives user actions raised from bio list entries, each callback getting the entry it came
 * from, plus a profile preview request.
 */
package com.midetec.profile

interface ProfileBioItemListener {
    fun onEditPhoto(item: ProfileBioItem.Media, type: ProfilePhotoType)

    fun onEditItem(row: ProfileBioItem.Row)

    fun onEditSocialSelected(item: ProfileBioItem.SocialInfo)

    fun onShowLinkSocialSelected(item: ProfileBioItem.SocialInfo)

    fun onSocialButtonSelected(item: ProfileBioItem.SocialButton)

    fun onPreviewProfile()
}
